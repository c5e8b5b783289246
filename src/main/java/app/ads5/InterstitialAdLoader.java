/*
 * Loads one interstitial ad through the Google Mobile Ads SDK as a suspending task, then shows it
 * over an activity. doLoad suspends on a cancellable continuation that the SDK's load callback
 * resumes. On success it resumes with this loader once the ad is in interstitialAd; on failure it
 * resumes with a CodedException carrying the SDK error code and message. bindListener needs a
 * finished load: it routes full-screen events to the caller's listener and shows the ad.
 */
package app.ads5;

import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import coroutine.CancellableContinuationImpl;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import continuation.SuspendContinuation;
import intercept.Interceptors;

public final class InterstitialAdLoader extends AdLoadTask {
    /**
     * Null until a load succeeds; a failed load leaves it as it was.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void bindListener(Object o, ListenerImpl impl) {

        // Null and non-activity hosts get WRONG_CONTAINER; an activity with no loaded ad gets
        // NOT_READY.
        if (o instanceof FragmentActivity) {
            InterstitialAd it = interstitialAd;
            if (it == null) {
                impl.onError(AdErrorType.NOT_READY.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            // The callback is set before show so the show event itself reaches impl.
            it.setFullScreenContentCallback(new InterstitialContentCallback(impl, o, this));
            it.show((Activity) o);
        } else {
            impl.onError(AdErrorType.WRONG_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> suspendContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(Interceptors.intercepted(suspendContinuation));
        continuation.initCancellability();
        InterstitialAd.load(activity.getApplicationContext(), trackInfo.artist, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                // Paid values go to the callback passed to doLoad, not to the listener bound
                // later.
                ad.setOnPaidEventListener(new InterstitialPaidEventListener(callback, ad, InterstitialAdLoader.this));
                InterstitialAdLoader.this.interstitialAd = ad;
                continuation.resumeWith(InterstitialAdLoader.this);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The failure is resumed as a Result failure, so the suspended caller sees the
                // CodedException raised.
                continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(loadAdError.getCode(), loadAdError.getMessage())));
            }
        });
        // Gives back the suspension marker while the load is pending, or the outcome if a callback
        // already ran.
        Object o = continuation.getResult();
        if (o == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(suspendContinuation);
        }
        return o;
    }
}
