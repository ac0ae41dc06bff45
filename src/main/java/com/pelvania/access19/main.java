/*
 * Runs a B4A-style activity on the stubbed runtime: onCreate sets up processBA, registers the
 * underscore methods as subs and raises activity_create, which adds a Picture and a Video button.
 * Their clicks reach the clscameraintent field with 0 or 1 and the sub name camera_result, and the
 * map that reaches _camera_result is written to the log.
 */
package com.pelvania.access19;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
public static BA processBA;
public com.pelvania.access19.clscameraintent _camera = null;

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// A null parent makes this BA its own activityBA, and it must exist before any sub is raised.
processBA = new BA(null, this, null, "com.pelvania.access19.main");
// Must come before raiseEvent2, which looks subs up in the table this fills.
processBA.loadHtSubs(main.class);
processBA.raiseEvent2(null, true, "activity_create", false, true);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
// Without this forward, no listener registered through processBA hears the camera app's result.
processBA.onActivityResult(requestCode, resultCode, data);
}

private android.widget.Button newButton(String text, String event) {
android.widget.Button button = new android.widget.Button(this);
button.setText(text);
button.setOnClickListener(v -> processBA.raiseEvent2(v, false, event, false));
return button;
}

public String  _activity_create(boolean _firsttime) throws Exception{
android.widget.LinearLayout _layout = new android.widget.LinearLayout(this);
_camera = new com.pelvania.access19.clscameraintent();
_camera._initialize(processBA);
_layout.addView(newButton("Picture", "picture_click"));
_layout.addView(newButton("Video", "video_click"));
setContentView(_layout);
return "";
}
public String  _picture_click() throws Exception{
_camera._shoot(main.class,"camera_result",0);
return "";
}
public String  _video_click() throws Exception{
_camera._shoot(main.class,"camera_result",1);
return "";
}
public String  _camera_result(java.util.Map _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1",BA.ObjectToString(_result),0);
return "";
}
}
