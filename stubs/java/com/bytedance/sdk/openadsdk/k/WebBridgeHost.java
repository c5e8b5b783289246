// Stand-in for Pangle SDK internal class WebBridgeHost (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;

public class WebBridgeHost {
    public void sendEvent(String string, JSONObject jSONObject) {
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

    public void onReady() {
    }

    public void reportEvent(String string, JSONObject jSONObject) {
    }

    public void onInteraction(JSONObject jSONObject) {
    }

    public void onStateChange(JSONObject jSONObject) {
    }

    public void onNotify(JSONObject jSONObject) {
    }

    public JSONObject getExtraInfo() {
        return null;
    }

    public void onClose() {
    }

    public void onCustomAction(JSONObject jSONObject) {
    }
}
