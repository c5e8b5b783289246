// Stand-in for com.anythink.core.common.model.AdEventInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdEventInfo extends AdLoadConfig {
    public static int SHOW_CACHE_MODE_FULL_SCREEN_VIDEO;
    public Object adSetting;
    public Object adSourceConfig;
    public int adType;
    public String appId;
    public String bidToken;
    public AdCacheConfig cacheConfig;
    public String defaultTitle;
    public Offer eventCode;
    public Object flag;
    public int height;
    public String key;
    public Object networkFirmId;
    public int networkType;
    public String pageId;
    public String placementId;
    public String placementKey;
    public Object prefix;
    public String requestId;
    public String requestUrl;
    public Object retryTimes;
    public Object scene;
    public Object sceneType;
    public int slot;
    public String sourceId;
    public String sourceKey;
    public int sourceType;
    public String token;
    public String unitId;
    public Object value;
    public int width;
}
