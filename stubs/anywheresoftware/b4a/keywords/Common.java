// Stand-in for B4A's Common keywords: the ones the app calls.
package anywheresoftware.b4a.keywords;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;
import java.util.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static void LogImpl(String id, String message, int color) {
		android.util.Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.lastException;
	}

	public static Map<Object, Object> createMap(Object[] keysAndValues) {
		Map<Object, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		// Needs component to be a class with a static processBA and only posts to the main looper;
		// B4A's CallSubDelayed2 also starts a component that is not running.
		new Handler(Looper.getMainLooper()).post(() -> target.raiseEvent2(null, true, sub, false, argument));
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		new android.app.AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static class File {
		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean getExternalWritable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}
}
