// Stand-in for B4A's B4AClass: the base of a class module.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass {
		public BA ba;

		public BA getActivityBA() {
			return ba.activityBA;
		}
	}
}
