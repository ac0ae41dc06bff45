/*
 * Drives main under Robolectric: each test starts the activity, clicks one of its two buttons,
 * plays the camera app by answering the started intent, and compares one string built from the
 * intent's action, its output URI and the last B4A log line, which is the result map. start must
 * run first, since click, shoot and lastLog all use the activity it builds.
 */
package com.pelvania.access19;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.IntentWrapper;
import java.io.File;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Content URI prefix the app's files get from FileProvider from API 24 on; expected URIs are
	 * this plus the file name.
	 */
	static final String PROVIDER = "content://com.pelvania.access19.provider/shared/";
	main activity;

	String start() throws Exception {
		// FileProvider's static cache outlives a test's files folder.
		((Map<?, ?>) ReflectionHelpers.getStaticField(Class.forName("androidx.core.content.FileProvider"), "sCache")).clear();
		activity = Robolectric.buildActivity(main.class).setup().get();
		// The shared folder under internal files, where the camera app is expected to write.
		return activity.getFilesDir() + "/shared";
	}

	/**
	 * The content view's first child is the LinearLayout from _activity_create, so button 0 is
	 * Picture and 1 is Video.
	 */
	void click(int button) {
		((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
	}

	/**
	 * LogImpl logs under the tag B4A; this throws if nothing has been logged yet.
	 */
	static String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
		return logs.get(logs.size() - 1).msg;
	}

	/** Clicks a button and plays the camera app; returns its intent and main's log. */
	String shoot(int button, String shared, int result) throws Exception {
		click(button);
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		Uri output = camera.getParcelableExtra("output");
		// -1 is RESULT_OK; only then is the file created, as a camera app that saved it would.
		if (result == -1)
			new File(shared, output.getLastPathSegment()).createNewFile();
		// Delivers to main.onActivityResult, which hands the result to processBA's listener.
		shadowOf(activity).receiveResult(camera, result, null);
		// Runs work posted to the main looper, such as Common.CallSubDelayed2's call, so the
		// result sub has logged before lastLog reads it.
		shadowOf(Looper.getMainLooper()).idle();
		return camera.getAction() + " " + output + " " + lastLog();
	}

	@Test
	public void takesAPicture() throws Exception {
		String shared = start();
		assertEquals("android.media.action.IMAGE_CAPTURE " + PROVIDER + "tempimage.jpg {what=0, success=true, dirname=" + shared
				+ ", filename=tempimage.jpg}", shoot(0, shared, -1));
	}

	@Test
	public void recordsAVideoThenReportsACancelledOneAsFailed() throws Exception {
		String shared = start();
		String video = "android.media.action.VIDEO_CAPTURE " + PROVIDER + "tempvideo.mp4 {what=1, success=";
		assertEquals(video + "true, dirname=" + shared + ", filename=tempvideo.mp4}", shoot(1, shared, -1));
		// Result 0 is RESULT_CANCELED: the same URI is used again, and the map reports
		// success=false.
		assertEquals(video + "false, dirname=" + shared + ", filename=tempvideo.mp4}", shoot(1, shared, 0));
	}

	@Test
	public void withNoCameraAppShowsAnError() throws Exception {
		start();
		// With activity checks on, Robolectric throws ActivityNotFoundException when no app
		// handles the camera intent.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(0);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("error: Camera is not available.", dialog.getTitle() + ": " + dialog.getMessage());
		// The log line starts with the exception's class name, so only the text before the first
		// colon is compared.
		assertEquals("android.content.ActivityNotFoundException", lastLog().split(":")[0]);
	}

	@Test
	public void belowApi24UsesAFileUriOnExternalStorage() throws Exception {
		// Set before start so the app sees API 23 when it picks its folder; mounted makes the
		// stubbed getExternalWritable true.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
		ShadowEnvironment.setExternalStorageState("mounted");
		start();
		// Robolectric delivers results by its own API level; the app chose its folder at start.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
		String shared = activity.getExternalFilesDir(null) + "/shared";
		assertEquals("android.media.action.IMAGE_CAPTURE file://" + shared + "/tempimage.jpg {what=0, success=true, dirname=" + shared
				+ ", filename=tempimage.jpg}", shoot(0, shared, -1));
	}

	@Test
	public void setsAFileUriAsIntentDataWithReadPermission() throws Exception {
		start();
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize(Intent.ACTION_VIEW, "");
		activity._camera._setfileuriasintentdata(intent, "tempimage.jpg");
		// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, and the data URI is the same
		// FileProvider one the camera gets.
		assertEquals(PROVIDER + "tempimage.jpg 1", intent.getObject().getData() + " " + intent.getFlags());
	}
}
