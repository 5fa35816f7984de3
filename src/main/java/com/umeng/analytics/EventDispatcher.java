/*
 * Receives logged work items through UMLogDataProtocol.workEvent and branches on an integer
 * signature, casting the payload to the type each case expects and passing it to the session,
 * profile and event helpers. A static application Context, set by the first getInstance call that
 * gets a non-null context, is shared by workEvent, removeCacheData and setupReportData, so
 * getInstance with a real context must come first. Most cases catch every Throwable, so a payload
 * of the wrong type ends that case with no effect beyond the calls already made. Case 4103 decides
 * between a version change, a new session and an extended session, and case 8194 builds a tracked
 * event record from a q payload.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.analytics.f;
import com.umeng.analytics.h;
import com.umeng.session.aa;
import com.umeng.session.b_2;
import com.umeng.session.l;
import com.umeng.session.n;
import com.umeng.session.q;
import com.umeng.session.v;
import com.umeng.session.y;
import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.framework.UMLogDataProtocol;
import com.umeng.commonsdk.statistics.common.HelperUtils;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

 public final class EventDispatcher implements UMLogDataProtocol  {  
    
    /**
     * Holds the application context, not the caller's own context, so an Activity passed to
     * getInstance is not kept here.
     */
    private static Context context = null;  

    /**
     * The byte argument is unused; this constructor lets DispatcherHolder build the instance while
     * the no-argument constructor stays private.
     */
    EventDispatcher(byte ignored) {
        this();
    }
     
    private EventDispatcher(){  
         
    }  
    /**
     * Every call returns the same holder instance; only the first non-null context is stored, and
     * until one arrives the handlers pass null to n.aJ.
     */
    public static EventDispatcher getInstance(Context mContext){ 
        if(EventDispatcher.context == null && mContext != null){
            EventDispatcher.context = mContext.getApplicationContext();
            
        }        
        return DispatcherHolder.instance;  
    }

    @Override
    public void workEvent(Object paramObject, int signature) {
        // Fetched for every signature, even for cases that never use it.
        n mAnalyticsImpl = n.aJ(context);
        switch(signature){
            // Cases 4097 and 4098 run the same steps. A null payload skips aA, then optString on
            // the null cast throws and the catch skips a(false); a payload whose "__i" is "-1"
            // reaches aA only.
            case 4097:
                try {
                    if (paramObject != null) {
                        mAnalyticsImpl.aA(paramObject);
                    }
                    if (!"-1".equals(((JSONObject)paramObject).optString("__i"))) {
                        mAnalyticsImpl.a(false);
                    }
                } catch (Throwable t) {}
                break;
            case 4098:
                try {
                    if (paramObject != null) {
                        mAnalyticsImpl.aA(paramObject);
                    }
                    if (!"-1".equals(((JSONObject)paramObject).optString("__i"))) {
                        mAnalyticsImpl.a(false);                       
                    }
                } catch (Throwable t) {
                }
                break;
            // Cases 4099 and 4100 pass the static n.a rather than the stored context.
            case 4099:
                aa.a(n.a);
                break;
            case 4100:
                l.a(n.a);
                break;
            case 4101:
                // sign in: store provider and uid when they differ from the stored ones
                try {
                    mAnalyticsImpl.b(n.a);
                    mAnalyticsImpl.a();
                    JSONObject profileJo = (JSONObject) paramObject;
                    if (profileJo != null && profileJo.length() > 0) {
                        // getString throws when "provider" or "uid" is missing, so the catch ends
                        // the case and nothing is stored.
                        String provider = profileJo.getString("provider");
                        String uid = profileJo.getString("uid");
                        String[] oldIds = h.aF(n.a);
                        // Continues when there are no stored ids or either stored id differs; the
                        // check reads oldIds[0] and oldIds[1], so a non-null result needs at least
                        // two entries.
                        if (oldIds == null || !provider.equals(oldIds[0]) || !uid.equals(oldIds[1])) {
                            y.xH();
                            // The boolean from y.e, taken before h.a stores the new ids, decides
                            // whether y.f runs afterwards; each call reads the clock on its own,
                            // so the times can differ.
                            boolean isFirst = y.e(n.a, System.currentTimeMillis());
                            h.a(n.a, provider, uid);
                            if (isFirst) {
                                y.xH();
                                y.f(n.a, System.currentTimeMillis());
                            }
                        }
                    }
                } catch (Throwable t) {
                }
                break;
            case 4102:
                try {
                    mAnalyticsImpl.b(n.a);
                    mAnalyticsImpl.a();
                    String[] previousIds = h.aF(n.a);
                    // Sign-off proceeds only when both stored ids are non-empty, and uses the same
                    // y.e and y.f order around h.b as sign-in.
                    if (previousIds != null && !TextUtils.isEmpty(previousIds[0]) && !TextUtils.isEmpty(previousIds[1])) {
                        y.xH();
                        boolean isFirst = y.e(n.a, System.currentTimeMillis());
                        h.b(n.a);
                        if (isFirst) {
                            y.xH();
                            y.f(n.a, System.currentTimeMillis());
                        }
                    }
                } catch (Throwable t) {
                    // Failures are logged only when MLog.DEBUG is on; otherwise they pass
                    // silently.
                    if (MLog.DEBUG) {
                        MLog.e(" Excepthon  in  onProfileSignOff", t);
                    }
                }
                break;
            // The payload must be a Long; a null payload fails while unboxing and the catch ends
            // the case.
            case 4103: {
                y.xH();
                Context appContext = n.a;
                try {
                    // y.g is filled only when still unset, so an earlier value is kept.
                    if (y.g == null && appContext != null) {
                        y.g = appContext.getApplicationContext();
                    }
                    long time = (Long) paramObject;
                    SharedPreferences preferences = PreferenceWrapper.getDefault(y.g);
                    if (preferences == null) {
                        // A return inside a case leaves workEvent at once; nothing follows the
                        // switch, so here it acts like a break.
                        return;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    String lastVersionName = preferences.getString("versionname", "");
                    String appVersionName = UMUtils.getAppVersionName(y.g);
                    // Taken only when a version name is stored and differs from the current one;
                    // for example stored "1.0" against app "1.1" enters, while an empty stored
                    // name on first run falls through to the session check.
                    if (!TextUtils.isEmpty(lastVersionName) && !lastVersionName.equals(appVersionName)) {
                        // the app version changed: keep the previous version's values
                        int lastVersionCode = preferences.getInt("versioncode", 0);
                        String preDate = preferences.getString("pre_date", "");
                        String preVersion = preferences.getString("pre_version", "");
                        // Reads the same "versionname" key as lastVersionName, so both hold the
                        // same value.
                        String curVersion = preferences.getString("versionname", "");
                        editor.putString("vers_date", preDate);
                        editor.putString("vers_pre_version", preVersion);
                        editor.putString("cur_version", curVersion);
                        editor.putString("dp_vers_date", preDate);
                        editor.putString("dp_vers_pre_version", preVersion);
                        editor.putString("dp_cur_version", curVersion);
                        editor.putInt("vers_code", lastVersionCode);
                        editor.putString("vers_name", lastVersionName);
                        editor.putInt("dp_vers_code", lastVersionCode);
                        editor.putString("dp_vers_name", lastVersionName);
                        editor.putLong("a_end_time", 0L);
                        // commit writes synchronously, so the copied values are stored before the
                        // calls below.
                        editor.commit();
                        // y.f_3 is replaced only when y.c(appContext) returns null.
                        if (y.c(appContext) == null) {
                            y.f_3 = y.a(appContext, preferences, time);
                        }
                        // The version-change path ends here and never reaches the new-or-extend
                        // check below.
                        y.e(y.g, time);
                        y.f(y.g, time);
                        return;
                    }
                    // When y.a returns true, the id from y.a(appContext, preferences, time)
                    // becomes y.f_3, is logged as a new session, and the case ends.
                    if (y.a(preferences, time)) {
                        y.f_3 = y.a(appContext, preferences, time);
                        MLog.i("Start new session: " + y.f_3);
                        UMRTLog.i("MobclickRT", "Start new session: " + y.f_3);
                        return;
                    }
                    // Otherwise the stored "session_id" is reused (null if absent), "a_start_time"
                    // is set to the payload time and "a_end_time" reset to 0.
                    y.f_3 = preferences.getString("session_id", null);
                    editor.putLong("a_start_time", time);
                    editor.putLong("a_end_time", 0L);
                    editor.commit();
                    MLog.i("Extend current session: " + y.f_3);
                    UMRTLog.i("MobclickRT", "Extend current session: " + y.f_3);
                    y.d(appContext);
                    // These calls use y.g, not the local appContext.
                    n.aJ(y.g).a(false);
                    n.aJ(y.g).d();
                } catch (Throwable t) {
                }
                break;
            }
            case 4104:
                y.xH();
                y.b(n.a, paramObject);
                break;
            case 4105:
                mAnalyticsImpl.a();
                break;
            case 4106:
                n.aB(paramObject);
                break;
            // Passes 1 as the middle argument, while the record built in case 8194 passes 0.
            case 8193:
                mAnalyticsImpl.c(paramObject, 1, false);
                break;
            case 8194: {
                v mv = v.aK(n.a);
                try {
                    // The payload must be a q: b supplies the id, a the parameter map, c a JSON
                    // string and d the timestamp.
                    q vo = (q) paramObject;
                    String dataId = vo.b;
                    Map<String, Object> params = vo.a;
                    String allPValue = vo.c;
                    long ts = vo.d;
                    // An empty id drops the event.
                    if (TextUtils.isEmpty(dataId)) {
                        return;
                    }
                    // The id goes through HelperUtils.subStr with limit 128 before use as the
                    // "_$!id" value and as the key into mv.bCH.
                    dataId = HelperUtils.subStr(dataId, 128);
                    JSONObject mm = new JSONObject();
                    mm.put("_$!id", dataId);
                    mm.put("_$!ts", ts);
                    y.xH();
                    String s = y.c();
                    // "__ii" holds the y.c() value, or "-1" when that is empty.
                    mm.put("__ii", TextUtils.isEmpty(s) ? "-1" : s);
                    // Invalid JSON in allPValue is ignored, and an empty object is not added.
                    if (!TextUtils.isEmpty(allPValue)) {
                        try {
                            JSONObject allPJo = new JSONObject(allPValue);
                            if (allPJo.length() > 0) {
                                mm.put("_$!sp", allPJo);
                            }
                        } catch (JSONException e) {
                        }
                    }

                    mv.a();
                    if (params != null) {
                        JSONObject jserParams = v.x(params);
                        if (jserParams.length() > 0) {
                            Iterator<String> keys = jserParams.keys();
                            while (keys.hasNext()) {
                                try {
                                    String name = keys.next();
                                    // Keys listed in b_2.bBR are logged and skipped; any other key
                                    // overwrites a value already put under the same name, and a
                                    // failure on one key skips only that key.
                                    if (!Arrays.asList(b_2.bBR).contains(name)) {
                                        mm.put(name, jserParams.get(name));
                                    } else {
                                        MLog.e("the key in map about track interface is invalid.  ");
                                    }
                                } catch (Throwable e) {
                                    MLog.e(e);
                                    continue;
                                }
                            }
                        }
                    }

                    // When mv.bCH maps this id to false, the record gets "$st_fl" 1 and the flag
                    // is set to true before mv.xF(), so the mark appears only while the flag is
                    // false; a non-Boolean value throws and the catch drops the whole event.
                    if (mv.bCH != null && mv.bCH.has(dataId) && !(Boolean) mv.bCH.get(dataId)) {
                        mm.put("$st_fl", 1);
                        mv.bCH.put(dataId, true);
                        mv.xF();
                    }
                    
                    // Uses v.g as the context and 0 as the middle argument.
                    n.aJ(v.g).c(mm, 0, false);
                } catch (Throwable t) {
                }
                break;
            }
            case 8195:
                f.xv().a(paramObject);
                break;
            case 8196:
                f.xv().k();
                break;
            case 8197:
                f.xv().i();
                break;
            case 8198:
                // n.g() runs only when y.c() returns a non-empty value.
                y.xH();
                if (!TextUtils.isEmpty(y.c())) {
                    n.g();
                }
                break;
            // 8199 and 8200 share one handler; 8201 passes null to the same method.
            case 8199:
            case 8200:
                f.xv().b(paramObject);
                break;
            case 8201:
                f.xv().b(null);
                break;
            case 8202:
                n.f();
                break;
            // Unknown signatures are ignored.
            default:
                break;
        }
    }

    @Override
    public void removeCacheData(Object id) {
        // The result of n.aJ(context) is dropped; the call comes before the static n.a(id).
        n.aJ(context);
        n.a(id);
    }

    @Override
    public JSONObject setupReportData(long time) {
        // Passes the requested time to ad on the object from n.aJ(context) and returns its JSON as
        // is.
        return n.aJ(context).ad(time);
    }

}
