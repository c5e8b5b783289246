// Stand-in for com.anythink.expressad.videocommon.setting.AdSettings (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.setting;

import java.util.ArrayList;
import org.json.JSONObject;

public class AdSettings {
    public void applyDefaultAutoPlay() {
    }

    public void applyDefaultCacheExpiry() {
    }

    public void applyDefaultCacheLimit() {
    }

    public void applyDefaultCallbackMode() {
    }

    public void applyDefaultClickMode() {
    }

    public void applyDefaultCloseDelay() {
    }

    public void applyDefaultDialogMode() {
    }

    public void applyDefaultEndCardDelay() {
    }

    public void applyDefaultLoadTimeout() {
    }

    public void applyDefaultMuteMode() {
    }

    public void applyDefaultOrientation() {
    }

    public void applyDefaultPlayLimit() {
    }

    public void applyDefaultPreloadCount() {
    }

    public void applyDefaultReadyRate() {
    }

    public void applyDefaultRefreshInterval() {
    }

    public void applyDefaultRetryCount() {
    }

    public void applyDefaultRetryInterval() {
    }

    public void applyDefaultShowTimeout() {
    }

    public void applyDefaultSkipDelay() {
    }

    public int getAdsNum() {
        return 0;
    }

    public int getPercentThreshold() {
        return 0;
    }

    public int getPlayLimit() {
        return 0;
    }

    public int getPlayMode() {
        return 0;
    }

    public static String getResourceUrl() {
        return null;
    }

    public int getSettingType() {
        return 0;
    }

    public static AdSettings parse(String s) {
        return null;
    }

    public static AdSettings parse(JSONObject jsonObject) {
        return null;
    }

    public void setPreloadLimit(int i) {
    }

    public void setPriorityRules(ArrayList arrayList) {
    }

    public void setRefreshInterval(int i) {
    }

    public void setSupportedTypes(ArrayList arrayList) {
    }

    public void setUnitId(String s) {
    }

    public void startPreload() {
    }

    public JSONObject toJson() {
        return new JSONObject();
    }

    public int getClickMode() {
        return 0;
    }
}
