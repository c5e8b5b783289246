/*
 * Pangle counterpart of the AnyThink listener: it reports only clicks, calling the owning
 * builder's AdCallback.onAdClicked, and leaves show and dismiss events unhandled.
 */
package app.ads.nativead;

import adview.NativeAdBinding;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

public final class PangleClickListener implements PAGNativeAdInteractionListener {
    public final NativeAdViewBuilder owner;

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
    public final void onAdDismissed() {
    }

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
    public final void onAdShowed() {
    }

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
    public final void onAdClicked() {
        this.owner.config.onAdClicked();
    }

    /**
     * Built by NativeAdViewBuilder and passed to registerViewForInteraction.
     */
    public PangleClickListener(NativeAdBinding nativeAdBinding) {
        this.owner = nativeAdBinding;
    }
}
