// Stand-in for com.anythink.core.common.model.AdEventInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class AdEventInfo {
    public static Object SHOW_CACHE_MODE_FULL_SCREEN_VIDEO;
    public Object adSetting;
    public Object adSourceConfig;
    public String adType;
    public String appId;
    public Object bidToken;
    public AdCacheConfig cacheConfig;
    public String defaultTitle;
    public Object eventCode;
    public Object flag;
    public Object height;
    public String key;
    public Object networkFirmId;
    public int networkType;
    public Object pageId;
    public String placementId;
    public Object placementKey;
    public Object prefix;
    public String requestId;
    public String requestUrl;
    public Object retryTimes;
    public Object scene;
    public Object sceneType;
    public boolean slot;
    public String sourceId;
    public Object sourceKey;
    public int sourceType;
    public Object token;
    public String unitId;
    public Object value;
    public Object width;
}
