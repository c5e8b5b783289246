/*
 * Reports each paid-impression value of an interstitial to the doLoad callback, together with the
 * ad's mediation adapter class name, the currency code, the precision type and the loader's
 * cacheKey.
 */
package app.ads5;

import app.callback.TaskCallback;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidEventListener implements OnPaidEventListener {

    public final TaskCallback callback;
    public final InterstitialAd ad;
    public final InterstitialAdLoader loader;

    public InterstitialPaidEventListener(TaskCallback callback, InterstitialAd ad, InterstitialAdLoader loader) {
        this.callback = callback;
        this.ad = ad;
        this.loader = loader;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // cacheKey is read from the loader when the event fires, not when this listener is built.
        this.callback.onTaskUpdate(value.getValueMicros(), this.ad.getResponseInfo().getMediationAdapterClassName(), value.getCurrencyCode(), value.getPrecisionType(), this.loader.cacheKey);
    }
}
