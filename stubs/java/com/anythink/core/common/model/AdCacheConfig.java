// Stand-in for com.anythink.core.common.model.AdCacheConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdCacheConfig extends PlacementConfig2 {
    public int getAdLimit() {
        return 0;
    }

    public String getBannerStyle() {
        return null;
    }

    public int getBannerWidth() {
        return 0;
    }

    public void getCacheCount() {
    }

    public long getCacheValidMillis() {
        return 0;
    }

    public int getLoadModeValue() {
        return 0;
    }

    public int getLoadPriority() {
        return 0;
    }

    public Object getMaxBytes() {
        return null;
    }

    public int getPlacementMode() {
        return 0;
    }

    public String getPosition() {
        return null;
    }

    public int getRefreshInterval() {
        return 0;
    }

    public int getRequiredProgress() {
        return 0;
    }

    public int getRetryInterval() {
        return 0;
    }

    public int getSegmentCount() {
        return 0;
    }

    public int getShakeMode() {
        return 0;
    }

    public long getShowDuration() {
        return 0;
    }

    public int getSortType() {
        return 0;
    }

    public int getTemplateIndex() {
        return 0;
    }

    public void setCacheCount(int i) {
    }
}
