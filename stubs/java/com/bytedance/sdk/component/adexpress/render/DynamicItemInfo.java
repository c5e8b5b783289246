// Stand-in for Pangle SDK internal class DynamicItemInfo (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import org.json.JSONObject;

public class DynamicItemInfo {
    public DynamicItemInfo getRenderResult() {
        return null;
    }

    public int getTimeout() {
        return 0;
    }

    public String getTemplateId() {
        return null;
    }

    public JSONObject getExtraData() {
        return null;
    }

    public DynamicItemInfo getRenderTracker() {
        return null;
    }

    public Object getRenderDelay() {
        return null;
    }

    public JSONObject getRenderData() {
        return null;
    }

    public String getDislikeIcon() {
        return null;
    }

    public int getDaysRemaining() {
        return 0;
    }

    public int getLoadType() {
        return 0;
    }

    public JSONObject getJson() {
        return null;
    }

    public double getWidth() {
        return 0d;
    }

    public int getMode() {
        return 0;
    }

    public void setRenderStatus(int i) {
    }

    public void onResize() {
    }

    public void setWebViewReused(boolean flag) {
    }

    public void onLoadStart() {
    }

    public void markRenderStart(int i) {
    }

    public void markLoadStart(int i) {
    }

    public void markTemplateLoaded(int i) {
    }
}
