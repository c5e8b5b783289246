package com.anythink.core.common.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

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
                placementConfig.setFormat(json.optInt(StringDecoder.decode("")));
                int appOrientation = json.optInt(StringDecoder.decode(""));
                switch (appOrientation) {
                    case 1:
                        appOrientation = 0;
                        break;
                    case 2:
                        appOrientation = 1;
                        break;
                }

                placementConfig.setOrientation(appOrientation);
                placementConfig.setRefreshTime(json.optInt(StringDecoder.decode("")));


                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setCountdown(json.optInt(StringDecoder.decode("")));
                }

                int adContainerType = json.optInt(StringDecoder.decode(""));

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

                int bannerType = json.optInt(StringDecoder.decode(""));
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
                placementConfig.setAutoRefresh(json.optInt(StringDecoder.decode("")));

                int renderType = json.optInt(StringDecoder.decode(""));
                switch (renderType) {
                    case 1:
                        renderType = 0;
                        break;
                    case 2:
                        renderType = 1;
                        break;
                }

                placementConfig.limit = renderType;
                placementConfig.setVideoMute(json.optInt(StringDecoder.decode("")));
                placementConfig.setAutoPlay(json.optInt(StringDecoder.decode("")));

                placementConfig.setRequestCount(json.optInt(StringDecoder.decode("")));

                placementConfig.offset = json.optInt(StringDecoder.decode(""));
                placementConfig.setClickType(json.optInt(StringDecoder.decode("")));

                placementConfig.setCloseDelay(json.optInt(StringDecoder.decode("")));
                placementConfig.setSkipDelay(json.optInt(StringDecoder.decode("")));
                placementConfig.setShowCloseButton(json.optInt(StringDecoder.decode("")));

                placementConfig.setCacheTime(json.optLong(StringDecoder.decode("")));

                placementConfig.setStoreType(json.optInt(StringDecoder.decode("")));
                placementConfig.setLandingType(json.optInt(StringDecoder.decode("")));

                placementConfig.setUnitGroupType(json.optInt(StringDecoder.decode("")));

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setEndCardType(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setEndCardDelay(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setClickAreaType(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setCloseButtonSize(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setBackPressEnabled(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setAutoClose(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setAutoCloseDelay(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setTemplateId(json.optString(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setFloatingType(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setFloatingPosition(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setShowInterval(json.optLong(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setDeepLinkType(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setDownloadConfirm(json.optInt(StringDecoder.decode("")));
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setSoundType(json.optInt(StringDecoder.decode("")));
                } else {
                    placementConfig.setSoundType(1);
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setNetworkType(json.optInt(StringDecoder.decode("")));
                } else {
                    placementConfig.setNetworkType(2);
                }

                placementConfig.setMaxShowCount(json.optInt(StringDecoder.decode(""), -1));

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setShowRate(json.optInt(StringDecoder.decode("")));
                } else {
                    placementConfig.setShowRate(100);
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setPreloadDelay(json.optInt(StringDecoder.decode("")));
                } else {
                    placementConfig.setPreloadDelay(0);
                }

                if (json.has(StringDecoder.decode(""))) {
                    placementConfig.setPreloadType(json.optInt(StringDecoder.decode("")));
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
