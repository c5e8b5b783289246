// Stand-in for com.anythink.expressad.out.TemplateBannerView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import android.content.Context;
import android.view.ViewGroup;
import com.anythink.basead.loader2.TemplateBannerListener;
import com.anythink.expressad.foundation.model.AdResponse;

public class TemplateBannerView {
    public TemplateBannerView(Context context) {
    }

    public void init() {
    }

    public void load() {
    }

    public void load(AdResponse adResponse) {
    }

    public void setAllowShowCloseBtn() {
    }

    public void setAllowShowCloseBtn(boolean b) {
    }

    public void setBannerAdListener() {
    }

    public void setBannerAdListener(TemplateBannerListener templateBannerListener) {
    }

    public void setLayoutParams() {
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    }
}
