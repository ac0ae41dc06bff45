/*
 * Launches the system camera to capture a photo or video into a temporary file and reports the
 * outcome to a caller-supplied module. _initialize picks the shared folder and whether file URIs
 * go through a FileProvider, so it must run before _shoot. _shoot records the kind of capture, the
 * callback and the event name in fields, then starts the camera with an "output" URI through the
 * callback module's processBA. The result comes back through _ion_event, which reads those same
 * fields to build a map and deliver it with CallSubDelayed2, so a second _shoot before the result
 * arrives overwrites what the first one will report.
 */
package com.pelvania.access19;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class clscameraintent extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance; the sub table is static, so it is loaded by the first
     * instance and reused by the rest. Class globals are then run reflectively in shell mode or as
     * an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelvania.access19.clscameraintent");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.pelvania.access19.clscameraintent.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _fsharedfolder = "";
public boolean _fusefileprovider = false;
public anywheresoftware.b4a.objects.RuntimePermissions _frp = null;
public String[] _ftempfile = null;
public String[] _fintent = null;
public Object _fion = null;
public String _feventname = "";
public Object _fcallback = null;
public int _fpicturevideo = 0;
public dateutils _dateutils = null;
public com.pelvania.access19.main _main = null;
public com.pelvania.access19.starter _starter = null;
public com.pelvania.access19.serverservice _serverservice = null;
public com.pelvania.access19.b4xcollections _b4xcollections = null;
public com.pelvania.access19.httputils2service _httputils2service = null;
public com.pelvania.access19.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_fsharedfolder = "";
_fusefileprovider = false;
_frp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Both arrays are indexed by _fpicturevideo, so it must stay 0 or 1 or the lookups throw.
_ftempfile = new String[]{"tempimage.jpg","tempvideo.mp4"};
_fintent = new String[]{"android.media.action.IMAGE_CAPTURE","android.media.action.VIDEO_CAPTURE"};
_fion = new Object();
_feventname = "";
_fcallback = new Object();
 // index into the arrays: 0 for picture, 1 for video
_fpicturevideo = 0;
return "";
}
public Object  _getba(Object _subcallback) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// ObjectToString of a class object yields "class " plus its name, so the prefix is cut off; "class
// com.pelvania.access19.main" becomes "com.pelvania.access19.main". The callback module's class must
// have a static processBA field.
_jo.InitializeStatic(BA.ObjectToString(_subcallback).substring("class ".length()));
// The activity is started from this processBA, so the result is delivered through the callback
// module.
return _jo.GetField("processBA");
}
public Object  _getfileuri(String _path) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
if (_fusefileprovider==anywheresoftware.b4a.keywords.Common.False) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
return _jo.InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_fsharedfolder,_path)});
 }else {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{_fsharedfolder,_path});
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider",_jo.getObject()});
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()<android.os.Build.VERSION_CODES.N && anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_fusefileprovider = anywheresoftware.b4a.keywords.Common.False;
_fsharedfolder = _frp.GetSafeDirDefaultExternal("shared");
 }else {
_fusefileprovider = anywheresoftware.b4a.keywords.Common.True;
_fsharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
// The internal "shared" folder is created because the camera writes there and nothing else creates
// it.
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_fsharedfolder);
 };
return "";
}
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
boolean _success = false;
// _args[0] is the activity result code; any code other than RESULT_OK leaves success false.
if (_args[0].equals(android.app.Activity.RESULT_OK)) { 
try {
// The temp file was deleted before launch, so its existence shows that this capture actually wrote
// it.
_success = anywheresoftware.b4a.keywords.Common.File.Exists(_fsharedfolder,_ftempfile[_fpicturevideo]);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// On failure the error is logged and success stays false, so the callback still fires.
anywheresoftware.b4a.keywords.Common.LogImpl("214221320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
// The map's "what" is 0 for picture and 1 for video, and dirname and filename locate the captured
// file.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_fcallback,_feventname,anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"what",_fpicturevideo,"success",_success,"dirname",_fsharedfolder,"filename",_ftempfile[_fpicturevideo]}));
return anywheresoftware.b4a.keywords.Common.Null;
}
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _iw,String _path) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _iw.getObject());
_jo.RunMethod("setData",new Object[]{_getfileuri(_path)});
// The read-grant flag is ORed into the existing flags so they are kept while the receiver is
// allowed to read the content URI.
_iw.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_iw.getFlags(),android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
return "";
}
public String  _shoot(Object _sub,String _eventname,int _picturevideo) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_fpicturevideo = _picturevideo;
_fcallback = _sub;
_feventname = _eventname;
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_fintent[_fpicturevideo],"");
// Removes any file left by an earlier capture so that _ion_event does not report a stale file as
// success.
anywheresoftware.b4a.keywords.Common.File.Delete(_fsharedfolder,_ftempfile[_fpicturevideo]);
_iw.PutExtra("output",_getfileuri(_ftempfile[_fpicturevideo]));
try {
_startactivityforresult(_iw);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A failed launch only shows a message and logs it; no result event is raised, so the callback is
// not called.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Camera is not available."),BA.ObjectToCharSequence("error"),ba);
anywheresoftware.b4a.keywords.Common.LogImpl("213893645",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba(_fcallback));
// The proxy is created with the "ion" prefix, so its result callback runs _ion_event; it is kept
// in _fion.
_fion = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_fion,_intent.getObject()});
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and answers SubNotFound for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
