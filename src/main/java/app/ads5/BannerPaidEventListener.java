/*
 * Passes each paid-impression value of the banner to the doLoad callback held by the banner's
 * listener, together with the currency code, the precision type and the loader's cacheKey. The
 * mediation adapter class name is read from the loader's current AdView when the event fires. It
 * is null when the view or its response info is missing.
 */
package app.ads5;

import app.callback.TaskCallback;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final BannerAdLoader.BannerAdListener listener;
    public final BannerAdLoader banner;

    public BannerPaidEventListener(BannerAdLoader.BannerAdListener adListener, BannerAdLoader loader) {
        this.listener = adListener;
        this.banner = loader;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        BannerAdLoader.BannerAdListener adListener = listener;
        BannerAdLoader loader = banner;
        TaskCallback adCallback = adListener.adCallback;
        long valueMicros = value.getValueMicros();
        BaseAdView adView = loader.adView;
        ResponseInfo responseInfo;
        String mediationAdapterClassName;
        // The response info is read once, inside the condition, so the same object is null-checked
        // and then used.
        if (adView != null && (responseInfo = adView.getResponseInfo()) != null) {
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            mediationAdapterClassName = null;
        }
        adCallback.onTaskUpdate(valueMicros, mediationAdapterClassName, value.getCurrencyCode(), value.getPrecisionType(), loader.cacheKey);
    }
}
