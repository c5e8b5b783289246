/*
 * Handles clicks on an interstitial's close control. It first tells the ad builder's config that
 * the ad was closed, then finishes the hosting activity, so the close callback runs before the
 * activity begins finishing.
 */
package ads3;

import android.app.Activity;
import android.view.View;

import app.ads.nativead.NativeAdViewBuilder;

import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;

public final class InterstitialCloseListener implements View.OnClickListener {
    public final NativeAdViewBuilder ad;
    public final NativeInterstitialActivity activity;

    @Override
    public final void onClick(View v) {
        final NativeAdViewBuilder builder = ad;
        final Activity fin = activity;
        final int i = NativeInterstitialActivity.STABILITY;
        builder.config.onAdClosed();
        fin.finish();
    }

    public InterstitialCloseListener(final NativeAdViewBuilder ad, final NativeInterstitialActivity activity) {
        this.ad = ad;
        this.activity = activity;
    }
}
