// Stand-in for Pangle SDK internal class WebBridgeHost (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;
import p14m.R377;
import p14m.R393;
import p14m.R394;
import p14m.R395;
import p14m.R396;
import p14m.R397;
import p14m.R399;
import p14m.R400;

public class WebBridgeHost {
    public R377 sendEvent(String string, JSONObject jSONObject) {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public AdActionHandler getAdActionHandler() {
        return null;
    }

    public JSONObject getStateInfo() {
        return null;
    }

    public Object getAppName() {
        return null;
    }

    public Object getAppVersion() {
        return null;
    }

    public Object getSdkVersion() {
        return null;
    }

    public Object getOsVersion() {
        return null;
    }

    public Object getDeviceModel() {
        return null;
    }

    public Map<String,String> getExtraParams() {
        return null;
    }

    public Object getCurrentState() {
        return null;
    }

    public Object getCurrentProgress() {
        return null;
    }

    public JSONObject getViewInfo() {
        return null;
    }

    public JSONObject getPageInfo() {
        return null;
    }

    public R393 onReady() {
        return null;
    }

    public R394 reportEvent(String string, JSONObject jSONObject) {
        return null;
    }

    public R395 onInteraction(JSONObject jSONObject) {
        return null;
    }

    public R396 onStateChange(JSONObject jSONObject) {
        return null;
    }

    public R397 onNotify(JSONObject jSONObject) {
        return null;
    }

    public JSONObject getExtraInfo() {
        return null;
    }

    public R399 onClose() {
        return null;
    }

    public R400 onCustomAction(JSONObject jSONObject) {
        return null;
    }
}
