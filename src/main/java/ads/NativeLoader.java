/*
 * Requests a native ad and renders it either inside a caller's view group or in a separate
 * full-screen activity. doLoad creates the SDK native loader with a NativeListener and suspends
 * until that listener resumes it. bindListener then asks the caller's listener, through
 * buildAdData, to build a view from the loaded ad, and either attaches the result or launches it.
 * A null build is reported as NOT_READY.
 */
package ads;

import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.holder.AdFormat;
import app.holder.KeyedValue;
import continuation.SuspendContinuation;
import app.ads.nativead.AdLoadTask;
import app.ads.nativead.NativeAdViewBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import coroutine.CancellableContinuationImpl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;

public final class NativeLoader extends AdLoadTask {
    public ATNative nativeAd;

    @Override
    public final Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> continuation) {
        final CancellableContinuationImpl cn = new CancellableContinuationImpl<>(intercept.Interceptors.intercepted(continuation));
        cn.initCancellability();
        // The listener receives this loader, so a successful load resumes doLoad with it.
        ATNative nat = new ATNative(activity, trackInfo.artist, new NativeListener(cn, this));
        nativeAd = nat;
        nat.makeAdRequest();
        Object obj = cn.getResult();
        if (obj == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return obj;
    }

    @Override
    public final void bindListener(Object target, ListenerImpl listener) {
        AdErrorType errType;
        // A FragmentActivity is not a ViewGroup, so activities fall through to the next branch and
        // get the full-screen presentation.
        if (target instanceof ViewGroup) {
            NativeAdViewBuilder builder = buildAdData(listener);
            if (builder != null) {
                AdLoadTask.attachView((ViewGroup) target, builder.containerView);
                listener.onChanged(target, isLoaded);
                return;
            }
            errType = AdErrorType.NOT_READY;
            listener.onError(errType.code, AppUtils.decodeBase64Utf8("sL3Jrbyhj5+SnQ=="));
            return;
        } else if (target instanceof Activity) {
            NativeAdViewBuilder builder = buildAdData(listener);
            if (builder != null) {
                NativeInterstitialActivity.InterstitialLauncher.start((Activity) target, builder, listener);
                return;
            }
            listener.onError(AdErrorType.NOT_READY.code, AppUtils.decodeBase64Utf8("sL3Jrbyhj5+SnQ=="));
            return;
        } else {
            errType = AdErrorType.UNSUPPORTED_TARGET;
            listener.onError(errType.code, AppUtils.decodeBase64Utf8("v7q8pbaVoI+Yo7m3"));
        }
    }

    /**
     * Returns null when no request was made or when the listener's createAd returns null; callers
     * treat both cases as NOT_READY.
     */
    public final NativeAdViewBuilder buildAdData(ListenerImpl nativeListener) {
        if (nativeAd == null) {
            return null;
        }
        AdFormat format = AdFormat.ANYTHINK_NATIVE;
        int index = getAdRequest().durationSeconds;
        ATNative atNative = nativeAd;
        Intrinsics.checkNotNull(atNative);
        NativeAd loadedAd = atNative.getNativeAd();
        // The ad is wrapped with the native format tag and the request's durationSeconds before
        // the listener builds the view.
        return nativeListener.createAd(new KeyedValue(format, index, loadedAd));
    }
}
