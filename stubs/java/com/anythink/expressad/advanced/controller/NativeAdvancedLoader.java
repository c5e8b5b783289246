// Stand-in for com.anythink.expressad.advanced.controller.NativeAdvancedLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.controller;

import com.anythink.expressad.advanced.display.DisplayStateListener;
import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class NativeAdvancedLoader {
    public NativeAdvancedLoader(String s, String s2) {
    }

    public CampaignInfo getCurrentCampaign() {
        return null;
    }

    public String getLocalVideoPath(String s) {
        return null;
    }

    public String getSessionKey() {
        return null;
    }

    public void loadCampaigns(AdResponse adResponse) {
    }

    public void release() {
    }

    public void setAllowSkip(int i) {
    }

    public void setConfig(ConfigEntry configEntry) {
    }

    public void setListener(DisplayStateListener displayStateListener) {
    }

    public void setNativeView(ATNativeAdvancedView atNativeAdvancedView) {
    }

    public void setState(int i, int i2) {
    }
}
