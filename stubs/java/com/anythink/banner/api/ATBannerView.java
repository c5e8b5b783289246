// Stand-in for com.anythink.banner.api.ATBannerView (AnyThink/TopOn public API): a load ends, on the main thread,
// in onBannerFailed with "no fill"; nothing is fetched.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fails with no fill here, while the SDK's loadAd requests an ad from its network.
     */
    public void loadAd() {
        final ATBannerListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onBannerFailed(new AdError(AdError.NO_FILL, "no fill: " + placementId)));
        }
    }
}
