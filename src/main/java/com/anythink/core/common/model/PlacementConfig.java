package com.anythink.core.common.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class PlacementConfig extends AdCacheConfig {
    private int limit;
    private int offset;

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

                placementConfig.offset = json.optInt(AppUtils.decodeBase64Utf8(""));
                placementConfig.setClickType(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setCloseDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setSkipDelay(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setShowCloseButton(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setCacheTime(json.optLong(AppUtils.decodeBase64Utf8("")));

                placementConfig.setStoreType(json.optInt(AppUtils.decodeBase64Utf8("")));
                placementConfig.setLandingType(json.optInt(AppUtils.decodeBase64Utf8("")));

                placementConfig.setUnitGroupType(json.optInt(AppUtils.decodeBase64Utf8("")));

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
                    placementConfig.setShowInterval(json.optLong(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setDeepLinkType(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

                if (json.has(AppUtils.decodeBase64Utf8(""))) {
                    placementConfig.setDownloadConfirm(json.optInt(AppUtils.decodeBase64Utf8("")));
                }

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
                e.printStackTrace();
            }
        }
        return placementConfig;
    }

    private void setOffset(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return offset;
    }

    private void setLimit(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return limit;
    }

}
