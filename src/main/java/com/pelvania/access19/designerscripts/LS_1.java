/*
 * Sets the layout scaling rate to 0.3, then scales every view in Views using that rate.
 */
package com.pelvania.access19.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> Views,
			int width, int height, float scale) {
// The rate must be set before scaleAll, which reads it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(Views);

	}

}
