// Stand-in for com.anythink.nativead.api.ATNative (AnyThink/TopOn public API): a request ends, on the main thread,
// in onNativeAdLoadFail with "no fill"; so there is no native ad to hand out.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener != null) {
            // Every request ends in a no-fill failure posted to the main thread, while the SDK
            // asks its ad network.
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL, "no fill: " + placementId)));
        }
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
