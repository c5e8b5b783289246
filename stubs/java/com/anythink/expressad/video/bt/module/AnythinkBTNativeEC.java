// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTNativeEC (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.video.signal.bridge.H5SignalBridge;
import com.anythink.expressad.videocommon.setting.AdSettings;

public class AnythinkBTNativeEC {
    public AnythinkBTNativeEC(Context context) {
    }

    public void preLoadData() {
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setCreateWebView(WindVaneWebView windVaneWebView) {
    }

    public void setInstanceId(String s) {
    }

    public void setJSCommon(H5SignalBridge h5SignalBridge) {
    }

    public void setRewardUnitSetting(AdSettings adSettings) {
    }

    public void setUnitId(String s) {
    }
}
