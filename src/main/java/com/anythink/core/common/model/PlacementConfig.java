/*
 * Builds a placement configuration from a JSON string, reading one field after another into
 * setters and remapping some coded values to a zero-based range on the way. A key missing from the
 * JSON is handled in one of three ways: it falls to optInt's zero, it is skipped by a has check so
 * the field keeps its Java default, or it takes an explicit value from an else branch. Only the
 * JSONObject constructor can throw in parse. So text that is not a JSON object yields an object
 * with every field at its Java default.
 */
package com.anythink.core.common.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class PlacementConfig extends AdCacheConfig {
    /**
     * Holds the remapped render type read in parse (1 becomes 0, 2 becomes 1, other values
     * unchanged), not a separately parsed value.
     */
    private int limit;
    /**
     * Holds a raw integer from the JSON, stored without remapping.
     */
    private int offset;

    /**
     * Returns null for a null or empty string, otherwise always a new object. optInt yields 0 for
     * a missing or non-numeric key, so an absent unguarded field reads as 0 rather than failing.
     */
    public static PlacementConfig parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        PlacementConfig placementConfig = new PlacementConfig();

        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject json;
            try {
                json = new JSONObject(jsonStr);
                placementConfig.setFormat(json.optInt(AppUtils.decodeBase64Utf8("")));
                int appOrientation = json.optInt(AppUtils.decodeBase64Utf8(""));
                // Shifts 1 to 0 and 2 to 1. Any other value, including 0, passes through
                // unchanged, so both 0 and 1 in the JSON end up as 0.
                switch (appOrientation) {
                    case 1:
                        appOrientation = 0;
                        break;
                    case 2:
                        appOrientation = 1;
                        break;
                }

                placementConfig.setOrientation(appOrientation);
                placementConfig.setRefreshTime(json.optInt(AppUtils.decodeBase64Utf8("")));


                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setCountdown(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                int adContainerType = json.optInt(AppUtils.decodeBase64Utf8(""));

                // Maps 1, 2 and 3 to 0, 1 and 2; for example, 3 becomes 2, while 0 and values
                // above 3 are kept as read.
                switch (adContainerType) {
                    case 1:
                        adContainerType = 0;
                        break;
                    case 2:
                        adContainerType = 1;
                        break;
                    case 3:
                        adContainerType = 2;
                        break;
                }

                placementConfig.setContainerType(adContainerType);

                int bannerType = json.optInt(AppUtils.decodeBase64Utf8(""));
                // Same 1-to-0, 2-to-1 shift as orientation; the default branch leaves other values
                // unchanged.
                switch (bannerType) {
                    case 1:
                        bannerType = 0;
                        break;
                    case 2:
                        bannerType = 1;
                        break;
                    default:
                        break;
                }
                placementConfig.setBannerType(bannerType);
                placementConfig.setAutoRefresh(json.optInt(AppUtils.decodeBase64Utf8("")));

                // Same shift, with the result stored in limit and returned by getLimit: JSON 2
                // gives limit 1, and JSON 5 gives 5.
                int renderType = json.optInt(AppUtils.decodeBase64Utf8(""));
                switch (renderType) {
                    case 1:
                        renderType = 0;
                        break;
                    case 2:
                        renderType = 1;
                        break;
                }

                placementConfig.limit = renderType;
                placementConfig.setVideoMute(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setAutoPlay(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setRequestCount(json.optInt(AppUtils.decodeBase64Utf8("")));

                // Written straight into the field without remapping; a missing key gives 0.
                placementConfig.offset = json.optInt(AppUtils.decodeBase64Utf8(""));
                placementConfig.setClickType(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setCloseDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setSkipDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setShowCloseButton(json.optInt(AppUtils.decodeBase64Utf8("")));

                // Read with optLong to match the long field; a missing key gives 0.
                placementConfig.setCacheTime(json.optLong(AppUtils.decodeBase64Utf8("")));

                placementConfig.setStoreType(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setLandingType(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setUnitGroupType(json.optInt(AppUtils.decodeBase64Utf8("")));

                // From here on, most keys are read only when present, so an absent key never calls
                // the setter and the field keeps its Java default.
                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setEndCardType(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setEndCardDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setClickAreaType(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setCloseButtonSize(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setBackPressEnabled(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setAutoClose(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setAutoCloseDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                // Guarded so that an absent key leaves templateId null; an unguarded optString
                // would store an empty string instead.
                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setTemplateId(json.optString(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setFloatingType(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setFloatingPosition(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    // Read with optLong to match the long field.
                    placementConfig.setShowInterval(json.optLong(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setDeepLinkType(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setDownloadConfirm(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                // Keys with an else branch get an explicit value when absent: soundType 1 here,
                // then networkType 2, showRate 100, preloadDelay 0 and preloadType 2.
                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setSoundType(json.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    placementConfig.setSoundType(1);
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setNetworkType(json.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    placementConfig.setNetworkType(2);
                }

                // Uses optInt's fallback form, so a missing or non-numeric key yields -1 rather
                // than 0.
                placementConfig.setMaxShowCount(json.optInt(AppUtils.decodeBase64Utf8(""), -1));

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setShowRate(json.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    placementConfig.setShowRate(100);
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setPreloadDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    placementConfig.setPreloadDelay(0);
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setPreloadType(json.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    placementConfig.setPreloadType(2);
                }
            } catch (JSONException e) {
                // Only the JSONObject constructor in this block throws JSONException, so reaching
                // here means no setter ran and even the else-branch values are absent, for example
                // showRate stays 0 rather than 100.
                e.printStackTrace();
            }
        }
        return placementConfig;
    }

    private void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Returns the raw offset stored by parse.
     */
    public final int getOffset() {
        return offset;
    }

    private void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Returns the remapped render-type value stored by parse.
     */
    public final int getLimit() {
        return limit;
    }

    /**
     * Values written through the matching public setters below; of these, only format and
     * layoutStyle have a getter in this class.
     */
    private int format;
    private int orientation;
    private int refreshTime;
    private int countdown;
    private int containerType;
    private int bannerType;
    private int autoRefresh;
    private int videoMute;
    private int autoPlay;
    private int requestCount;
    private int clickType;
    private int closeDelay;
    private int skipDelay;
    private int showCloseButton;
    private long cacheTime;
    private int storeType;
    private int landingType;
    private int unitGroupType;
    private int endCardType;
    private int endCardDelay;
    private int clickAreaType;
    private int closeButtonSize;
    private int backPressEnabled;
    private int autoClose;
    private int autoCloseDelay;
    private String templateId;
    private int floatingType;
    private int floatingPosition;
    private long showInterval;
    private int deepLinkType;
    private int downloadConfirm;
    private int soundType;
    private int networkType;
    private int maxShowCount;
    private int showRate;
    private int preloadDelay;
    private int preloadType;
    private String layoutStyle;

    public final void setFormat(int format) {
        this.format = format;
    }

    public final int getFormat() {
        return format;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public final void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public final void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    public final void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public final void setAutoRefresh(int autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public final void setVideoMute(int videoMute) {
        this.videoMute = videoMute;
    }

    public final void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public final void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public final void setCloseDelay(int closeDelay) {
        this.closeDelay = closeDelay;
    }

    public final void setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
    }

    public final void setShowCloseButton(int showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public final void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public final void setLandingType(int landingType) {
        this.landingType = landingType;
    }

    public final void setUnitGroupType(int unitGroupType) {
        this.unitGroupType = unitGroupType;
    }

    public final void setEndCardType(int endCardType) {
        this.endCardType = endCardType;
    }

    public final void setEndCardDelay(int endCardDelay) {
        this.endCardDelay = endCardDelay;
    }

    public final void setClickAreaType(int clickAreaType) {
        this.clickAreaType = clickAreaType;
    }

    public final void setCloseButtonSize(int closeButtonSize) {
        this.closeButtonSize = closeButtonSize;
    }

    public final void setBackPressEnabled(int backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
    }

    public final void setAutoClose(int autoClose) {
        this.autoClose = autoClose;
    }

    public final void setAutoCloseDelay(int autoCloseDelay) {
        this.autoCloseDelay = autoCloseDelay;
    }

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public final void setFloatingType(int floatingType) {
        this.floatingType = floatingType;
    }

    public final void setFloatingPosition(int floatingPosition) {
        this.floatingPosition = floatingPosition;
    }

    public final void setShowInterval(long showInterval) {
        this.showInterval = showInterval;
    }

    public final void setDeepLinkType(int deepLinkType) {
        this.deepLinkType = deepLinkType;
    }

    public final void setDownloadConfirm(int downloadConfirm) {
        this.downloadConfirm = downloadConfirm;
    }

    public final void setSoundType(int soundType) {
        this.soundType = soundType;
    }

    public final void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public final void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    public final void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    public final void setPreloadDelay(int preloadDelay) {
        this.preloadDelay = preloadDelay;
    }

    public final void setPreloadType(int preloadType) {
        this.preloadType = preloadType;
    }

    public final String getLayoutStyle() {
        return layoutStyle;
    }
}
