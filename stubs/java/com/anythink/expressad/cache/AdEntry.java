// Stand-in for com.anythink.expressad.cache.AdEntry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.cache;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class AdEntry {
    public static int STATE_IDLE;
    public static int STATE_PENDING;

    public AdEntry(String s, String s2) {
    }

    public CampaignInfo getCampaign() {
        return null;
    }

    public int getRetryCount() {
        return 0;
    }

    public int getState() {
        return 0;
    }

    public int getTimestamp() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public String getUnitId() {
        return null;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public boolean isUseNative() {
        return false;
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setExtra(String s) {
    }

    public void setState(int i) {
    }

    public void setTrackingEnabled(boolean b) {
    }

    public void setType(int i) {
    }

    public void setUnitId(String s) {
    }

    public void setUseNative(boolean b) {
    }
}
