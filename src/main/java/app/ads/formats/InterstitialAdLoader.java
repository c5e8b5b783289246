/*
 * Loads an interstitial ad as a suspending call and shows it full screen over a FragmentActivity.
 * doLoad hands InterstitialLoadCallback a cancellable continuation, which later receives either
 * the loaded ad or the SDK error. bindListener needs the stored ad; it attaches an
 * InterstitialInteractionListener and then calls show. Unlike the banner path, the caller's
 * onChanged fires only when the SDK reports that the ad was shown, not when bindListener returns.
 */
package app.ads.formats;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import intercept.Interceptors;
import intrinsics.CoroutineSingletons;
import coroutine.CancellableContinuationImpl;
import continuation.SuspendContinuation;

public final class InterstitialAdLoader
extends AdLoadTask {


    /**
     * Null until InterstitialLoadCallback.onAdLoaded stores the ad; bindListener reports
     * NOT_LOADED while it is null.
     */
    public PAGInterstitialAd interstitialAd;


    @Override
    public final Object doLoad(FragmentActivity fragmentActivity,
                               TrackInfo trackInfo,
                               TaskCallback listener,
                               SuspendContinuation<? super AdLoadTask> continuation) {

        // Intercepting lets the SDK callback resume on the coroutine's dispatcher; cancellability
        // must be set up before the continuation is shared.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        PAGInterstitialAd.loadAd(
                trackInfo.artist,
                new PAGInterstitialRequest(),
                new InterstitialLoadCallback(cancellableContinuationImpl, this));
        // COROUTINE_SUSPENDED means the load is still running; any other value is the loader or a
        // failure that has already been delivered.
        Object out = cancellableContinuationImpl.getResult();
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return out;
    }


    @Override
    public final void bindListener(Object object, ListenerImpl impl) {
        // Only a FragmentActivity is accepted as host, although show itself needs only an
        // Activity; other hosts get UNSUPPORTED_CONTAINER.
        if (object instanceof FragmentActivity) {
            if (interstitialAd == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            // The listener is attached before show so that the show and click events of this
            // showing reach impl.
            interstitialAd.setAdInteractionListener(
                    new InterstitialInteractionListener(impl, object, this));
            interstitialAd.show((Activity) object);
        } else {
            impl.onError(AdErrorType.UNSUPPORTED_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }


}
