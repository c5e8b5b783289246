// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.k;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;
import p14m.R377;
import p14m.R381;
import p14m.R382;
import p14m.R383;
import p14m.R384;
import p14m.R385;
import p14m.R389;
import p14m.R390;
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

    public R381 getAppName() {
        return null;
    }

    public R382 getAppVersion() {
        return null;
    }

    public R383 getSdkVersion() {
        return null;
    }

    public R384 getOsVersion() {
        return null;
    }

    public R385 getDeviceModel() {
        return null;
    }

    public Map<String,String> getExtraParams() {
        return null;
    }

    public R389 getCurrentState() {
        return null;
    }

    public R390 getCurrentProgress() {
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
