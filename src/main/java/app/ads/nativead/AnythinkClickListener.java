/*
 * Forwards AnyThink native-ad clicks to the owning view builder's AdCallback through onAdClicked;
 * video start, progress, end and impression events are ignored.
 */
package app.ads.nativead;

import adview.NativeAdBinding;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

public final class AnythinkClickListener implements ATNativeEventListener {
    public final NativeAdViewBuilder owner;

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public final void onAdVideoEnd(ATNativeAdView adView) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public final void onAdVideoProgress(ATNativeAdView adView, int i) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public final void onAdVideoStart(ATNativeAdView adView) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public final void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo) {
    }

    @Override // com.anythink.nativead.api.ATNativeEventListener
    public final void onAdClicked(ATNativeAdView adView, ATAdInfo adInfo) {
        // owner holds the NativeAdBinding given to the constructor, which is a NativeAdViewBuilder
        // subtype since the assignment compiles, so its config field can be reached here.
        this.owner.config.onAdClicked();
    }

    public AnythinkClickListener(NativeAdBinding nativeAdBinding) {
        this.owner = nativeAdBinding;
    }
}
