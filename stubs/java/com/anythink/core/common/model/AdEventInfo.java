// Stand-in for com.anythink.core.common.model.AdEventInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.advanced.display.AdvancedAd;

public class AdEventInfo extends AdLoadConfig {
    public static Object SHOW_CACHE_MODE_FULL_SCREEN_VIDEO;
    public Object adSetting;
    public Object adSourceConfig;
    public int adType;
    public String appId;
    public Object bidToken;
    public AdCacheConfig cacheConfig;
    public String defaultTitle;
    public Offer eventCode;
    public Object flag;
    public Object height;
    public String key;
    public Object networkFirmId;
    public int networkType;
    public Object pageId;
    public AdvancedAd placementId;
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
    public AdHolder unitId;
    public Object value;
    public Object width;
}
