// Stand-in for B4A's LayoutBuilder: auto scale and view wrappers.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		float scale = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1));
		// Only place and size are scaled here; B4A's scaling also changes text size.
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams lp = v.vw.lp;
			lp.x = Math.round(lp.x * scale);
			lp.y = Math.round(lp.y * scale);
			lp.width = Math.round(lp.width * scale);
			lp.height = Math.round(lp.height * scale);
			v.vw.view.requestLayout();
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	public static class ViewWrapper {
		private final View view;
		private final AbsoluteLayout.LayoutParams lp;

		ViewWrapper(View view) {
			this.view = view;
			lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		}

		public int getWidth() {
			return lp.width;
		}

		public void setLeft(int left) {
			lp.x = left;
			view.requestLayout();
		}
	}
}
