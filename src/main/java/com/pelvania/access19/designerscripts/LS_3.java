package com.pelvania.access19.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_3 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views,
			int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Scale before centering below, so imageview1's left uses its scaled width, e.g. 720/2-215/2→253.
LayoutBuilder.scaleAll(Views);
// Center imageview1 horizontally
Views.get("imageview1").vw.setLeft((int) (0.5*width - (Views.get("imageview1").vw.getWidth() / 2)));

	}

}
