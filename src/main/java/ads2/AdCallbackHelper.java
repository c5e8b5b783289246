/*
 * Forwards the display callbacks of a shown ad to the caller's callback and adds tracking along
 * the way. Each visibility change records an event, and a change to visible also starts a silent
 * preload through AdManager.loadAdSilently. It builds the native ad view from the layout that the
 * owning AdManager maps to this key.
 */
package ads2;

import androidx.fragment.app.FragmentActivity;

import app.ads.nativead.NativeAdViewBuilder;

import app.ads2.AdCallback;

import app.event.EventTracker;

import app.holder.KeyedValue;

import app.util.AppUtils;

import adview.NativeAdBinding;

public final class AdCallbackHelper implements AdCallback {
    public final AdManager owner;
    public final String key;
    public final String scene;
    public final AdCallback callback;
    public final FragmentActivity activity;

    public AdCallbackHelper(AdManager owner, String key, String scene, android.support.v4.media.b_2 callback, FragmentActivity activity) {
        this.owner = owner;
        this.key = key;
        this.scene = scene;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        callback.onAdLoaded();
    }

    @Override
    public void onAdVisibilityChanged(boolean visibilityChanged, boolean visible) {
        // Event 2 is recorded on every visibility change, before the caller's callback runs,
        // whether the ad became visible or hidden.
        EventTracker.trackEvent(2, key, scene);
        callback.onAdVisibilityChanged(visibilityChanged, visible);
        // A change to hidden stops here, so only a visible ad starts the next preload.
        if (!visible) return;
        // 广告显示后，预加载下一次广告
        AdManager.loadAdSilently(activity, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public void onAdClosed() {
        callback.onAdClosed();
    }

    @Override
    public void onAdShowFailed(int errorCode, String errorMsg) {
        callback.onAdShowFailed(errorCode, errorMsg);
    }

    @Override
    public NativeAdViewBuilder createAdView(KeyedValue v) {
        // A key with no entry in the owner's layoutIds falls back to layout id 0.
        int layoutId = owner.layoutIds.get(key) != null ? owner.layoutIds.get(key) : 0;
        return new NativeAdBinding(layoutId, v, this);
    }
}
