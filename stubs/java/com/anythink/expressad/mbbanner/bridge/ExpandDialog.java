// Stand-in for com.anythink.expressad.mbbanner.bridge.ExpandDialog (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.bridge;

import android.content.Context;
import android.os.Bundle;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.mbbanner.listener.BannerCallback;
import java.util.List;

public class ExpandDialog {
    public ExpandDialog(Context context, Bundle bundle, BannerCallback bannerCallback) {
    }

    public boolean isShowing() {
        return false;
    }

    public void setup(String s, List<CampaignInfo> list) {
    }

    public void show() {
    }
}
