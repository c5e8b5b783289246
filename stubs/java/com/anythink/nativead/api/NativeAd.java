// Stand-in for com.anythink.nativead.api.NativeAd (AnyThink/TopOn public API): a loaded native ad. No load fills
// here, so none is ever made; the members are the ones the app's native layout calls.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.IATThirdPartyMaterial;

public class NativeAd {
    private final IATThirdPartyMaterial material;
    private ATNativeEventListener eventListener;

    public NativeAd(IATThirdPartyMaterial material) {
        this.material = material;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View content) {
        view.removeAllViews();
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (eventListener != null) {
            // Reports an impression at once, while the SDK reports it when the ad is seen.
            eventListener.onAdImpressed(view, new com.anythink.core.api.ATAdInfo());
        }
    }
}
