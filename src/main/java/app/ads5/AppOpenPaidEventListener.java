/*
 * Passes each paid-impression value of an app-open ad to the doLoad callback, together with the
 * ad's mediation adapter class name, the currency code, the precision type and the loader's
 * cacheKey.
 */
package app.ads5;

import app.callback.TaskCallback;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final TaskCallback callback;
    public final AppOpenAd appOpenAd;
    public final AppOpenAdLoader loader;

    public AppOpenPaidEventListener(TaskCallback callback, AppOpenAd appOpenAd, AppOpenAdLoader loader) {
        this.callback = callback;
        this.appOpenAd = appOpenAd;
        this.loader = loader;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // The value is in micros of the currency unit, so 1500000 means 1.5 units; cacheKey is
        // read when the event fires.
        this.callback.onTaskUpdate(value.getValueMicros(), this.appOpenAd.getResponseInfo().getMediationAdapterClassName(), value.getCurrencyCode(), value.getPrecisionType(), this.loader.cacheKey);
    }
}
