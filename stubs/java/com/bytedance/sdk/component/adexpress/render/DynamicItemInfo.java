// Stand-in for Pangle SDK internal class DynamicItemInfo (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import org.json.JSONObject;
import p14m.R1654;
import p14m.R1655;
import p14m.R1656;
import p14m.R1657;
import p14m.R1658;
import p14m.R1660;
import p14m.R1661;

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

    public R1654 setRenderStatus(int i) {
        return null;
    }

    public R1655 onResize() {
        return null;
    }

    public R1656 setWebViewReused(boolean flag) {
        return null;
    }

    public R1657 onLoadStart() {
        return null;
    }

    public R1658 markRenderStart(int i) {
        return null;
    }

    public R1660 markLoadStart(int i) {
        return null;
    }

    public R1661 markTemplateLoaded(int i) {
        return null;
    }
}
