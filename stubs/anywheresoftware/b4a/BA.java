// Stand-in for B4A's BA: sub tables, events and activity results.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public final BA activityBA;
	public final Activity activity;
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public Exception lastException;
	private IOnActivityResult onActivityResult;

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		activityBA = parent == null ? this : parent.activityBA;
		activity = (Activity) activityBA.eventsTarget;
		if (parent == null)
			applicationContext = activity.getApplicationContext();
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(), m);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = htSubs.get("_" + event.toLowerCase());
		// A missing sub gives null even when throwErrorIfMissing is true, and allowDuringPause is
		// ignored; B4A's own raiseEvent2 can report a missing sub as an error.
		if (m == null)
			return null;
		try {
			return m.invoke(eventsTarget, params);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return String.valueOf(o);
	}

	public void setLastException(Exception e) {
		activityBA.lastException = e;
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		onActivityResult = listener;
		activity.startActivityForResult(intent, 1);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (onActivityResult != null)
			onActivityResult.ResultArrived(resultCode, data);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
