// Stand-in for com.anythink.expressad.mbbanner.listener.BannerListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.mbbanner.common.listener.BannerEventListener;
import com.anythink.expressad.mbbanner.core.listener.BannerLoadListener;

public class BannerListener extends BannerLoadListener implements BannerEventListener {
    public void onCompleted() {
    }

    public void onError(String s) {
    }

    public void onLoaded() {
    }

    public void onSuccess(AdResponse adResponse) {
    }
}
