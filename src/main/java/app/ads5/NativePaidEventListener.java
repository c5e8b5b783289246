/*
 * Reports each paid-impression value of a native ad to the doLoad callback, together with the
 * currency code, the precision type and the loader's cacheKey. The mediation adapter class name
 * comes from the ad's response info, read when the event fires, and is passed as null when that
 * info is null.
 */
package app.ads5;

import app.callback.TaskCallback;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativePaidEventListener implements OnPaidEventListener {
    public final TaskCallback callback;
    public final NativeAd nativeAd;
    public final NativeAdLoader loader;

    public NativePaidEventListener(TaskCallback callback, NativeAd nativeAd, NativeAdLoader loader) {
        this.callback = callback;
        this.nativeAd = nativeAd;
        this.loader = loader;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        TaskCallback taskCallback = this.callback;
        long valueMicros = value.getValueMicros();
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // The response info is null-checked here before its adapter name is read, so a missing
        // response still reports the value.
        taskCallback.onTaskUpdate(valueMicros, responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, value.getCurrencyCode(), value.getPrecisionType(), loader.cacheKey);
    }
}
