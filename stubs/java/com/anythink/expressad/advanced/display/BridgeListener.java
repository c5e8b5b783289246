// Stand-in for com.anythink.expressad.advanced.display.BridgeListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface BridgeListener {
    void onCampaignJson(String s);
    void onCampaignUpdate(CampaignInfo campaignInfo);
    void onClose();
    void onCloseBtnState(int i);
    void onError(int i);
    void onFinish();
    void onH5Shown();
    void onH5Visible();
    void onSkipStateChanged(boolean b);
}
