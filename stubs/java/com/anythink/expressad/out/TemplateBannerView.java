// Stand-in for com.anythink.expressad.out.TemplateBannerView (AnyThink/TopOn SDK internals): a banner view that never gets an ad, so a load reports failure to its listener.
package com.anythink.expressad.out;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.foundation.model.AdResponse;

public class TemplateBannerView extends FrameLayout implements AdHolder {
    private BannerAdListener bannerAdListener;

    public TemplateBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String s, String s2) {
    }

    public void load(AdResponse adResponse) {
        // no ad service: nothing to render
        if (bannerAdListener != null) {
            bannerAdListener.onLoadFailed("");
        }
    }

    public void setAllowShowCloseBtn(boolean b) {
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }
}
