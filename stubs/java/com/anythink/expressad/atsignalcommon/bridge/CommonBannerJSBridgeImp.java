// Stand-in for com.anythink.expressad.atsignalcommon.bridge.CommonBannerJSBridgeImp (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.bridge;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class CommonBannerJSBridgeImp {
    public void click(Object o, String s) {
    }

    public void close() {
    }

    public void expand(String s, boolean b) {
    }

    public void getFileInfo(Object o, String s) {
    }

    public CampaignInfo getMraidCampaign() {
        return null;
    }

    public void init(Object o, String s) {
    }

    public void open(String s) {
    }

    public void readyStatus(Object o, String s) {
    }

    public void sendImpressions(Object o, String s) {
    }

    public void toggleCloseBtn(Object o, String s) {
    }

    public void triggerCloseBtn(Object o, String s) {
    }

    public void unload() {
    }

    public void useCustomClose(boolean b) {
    }
}
