// Stand-in for com.anythink.expressad.out.TemplateBannerView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.foundation.model.AdResponse;

public class TemplateBannerView extends AdHolder {
    public TemplateBannerView(Context context) {
    }

    public void init() {
    }

    public void load(AdResponse adResponse) {
    }

    public void setAllowShowCloseBtn(boolean b) {
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    }
}
