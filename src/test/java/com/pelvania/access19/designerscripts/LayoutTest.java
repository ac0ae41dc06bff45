/*
 * Runs the designer-script classes LS_<layout> by reflection on a single ImageView inside an
 * AbsoluteLayout, passing a 720x1280 size and scale 2, then reads back the view's layout params as
 * "x,y widthxheight".
 */
package com.pelvania.access19.designerscripts;

import static org.junit.Assert.assertEquals;

import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutTest {
	/** Loads a layout as B4A's engine would, with one view; returns the view's place. */
	static String load(String layout, String view) throws Exception {
		ImageView image = new ImageView(RuntimeEnvironment.getApplication());
		// The 360dp by 640dp xhdpi screen is 720 by 1280 px at density 2, so scaleAll's (2000 / 2)
		// / 800 − 1 is 0.25; the expected factor 1.075 (1 + 0.3 × 0.25) turns 40 into 43, 80 into
		// 86 and 100 into 107.5, rounded to 108.
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(200, 100, 40, 80);
		new AbsoluteLayout(RuntimeEnvironment.getApplication()).addView(image, lp);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put(view, new ViewWrapperAndAnchor(image));
		// Assumes each LS_ class declares exactly one method, taking the views map, width, height
		// and scale.
		Class.forName("com.pelvania.access19.designerscripts.LS_" + layout).getDeclaredMethods()[0].invoke(null, views, 720, 1280, 2f);
		return lp.x + "," + lp.y + " " + lp.width + "x" + lp.height;
	}

	@Test
	public void scalesEveryView() throws Exception {
		for (String layout : new String[] {"1", "4", "5", "main", "searchtemplate"})
			assertEquals(layout, "43,86 215x108", load(layout, "view"));
	}

	@Test
	public void centresTheImageViewOfLayouts2And3() throws Exception {
		// 253 is (720 − 215) / 2 = 252.5 rounded up, the left that centres the scaled 215-wide
		// view.
		assertEquals("253,86 215x108", load("2", "imageview3"));
		assertEquals("253,86 215x108", load("3", "imageview1"));
	}
}
