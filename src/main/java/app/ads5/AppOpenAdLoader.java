/*
 * Loads one app-open ad through the Google Mobile Ads SDK as a suspending task, then shows it over
 * an activity. doLoad suspends on a cancellable continuation, and the SDK load callback resumes
 * it. On success it resumes with this loader after storing the ad in appOpenAd; on failure it
 * resumes with a CodedException. bindListener needs a finished load: it routes full-screen events
 * to the caller's listener and shows the ad.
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
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import continuation.SuspendContinuation;
import intercept.Interceptors;

public final class AppOpenAdLoader extends AdLoadTask {
    /**
     * Null until onAdLoaded stores the loaded ad, and a failed load leaves it unchanged;
     * bindListener reports NOT_READY while it is null.
     */
    public AppOpenAd appOpenAd;

    @Override
    public final void bindListener(Object o, ListenerImpl impl) {

        // Only a FragmentActivity can host the ad; any other object, null included, fails with
        // WRONG_CONTAINER because instanceof is false for null.
        if (o instanceof FragmentActivity) {
            AppOpenAd it = appOpenAd;
            if (it == null) {
                impl.onError(AdErrorType.NOT_READY.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            // The content callback is set before show so that the show, click and show-failure
            // events all reach impl.
            it.setFullScreenContentCallback(new AppOpenContentCallback(impl, o, this));
            it.show((Activity) o);
        } else {
            impl.onError(AdErrorType.WRONG_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> suspendContinuation) {
        // Wraps the caller's continuation so the SDK callback can resume it, and
        // initCancellability lets a cancelled caller stop waiting.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(Interceptors.intercepted(suspendContinuation));
        continuation.initCancellability();
        // The ad unit id is taken from trackInfo.artist, and the load uses the application context
        // rather than the activity.
        AppOpenAd.load(activity.getApplicationContext(), trackInfo.artist, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                ad.setOnPaidEventListener(new AppOpenPaidEventListener(callback, ad, AppOpenAdLoader.this));
                AppOpenAdLoader.this.appOpenAd = ad;
                // Resumes the suspended caller with the loader itself, which now holds the ad, so
                // the caller can go on to bindListener.
                continuation.resumeWith(AppOpenAdLoader.this);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(loadAdError.getCode(), loadAdError.getMessage())));
            }
        });
        // While no callback has run yet, getResult gives the suspension marker, and that marker is
        // returned to the caller; if a callback already resumed, its outcome is returned directly.
        Object o = continuation.getResult();
        if (o == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(suspendContinuation);
        }
        return o;
    }

}
