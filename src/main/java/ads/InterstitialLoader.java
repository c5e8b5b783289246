/*
 * Loads one full-screen interstitial ad and shows it over an activity on request. doLoad creates
 * the SDK interstitial for the placement in trackInfo.artist, registers an InterstitialListener2
 * and suspends until that listener resumes it with this loader or with a CodedException.
 * bindListener later checks that the ad is ready and hands the listener the target activity and
 * the caller's callback. It then shows the ad, and the listener reports the show and any clicks to
 * that callback. The interstitialAd and interstitialListener fields carry state from the load to
 * the show.
 */
package ads;

import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import continuation.SuspendContinuation;
import app.ads.nativead.AdLoadTask;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

public final class InterstitialLoader extends AdLoadTask {
    public InterstitialListener2 interstitialListener;
    public ATInterstitial interstitialAd;

    @Override
    public final Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback taskCallback, SuspendContinuation<? super AdLoadTask> continuation) {
        // The listener resumes this continuation from the SDK callbacks; until then getResult
        // below yields the suspension marker.
        final CancellableContinuationImpl cn = new CancellableContinuationImpl<>(intercept.Interceptors.intercepted(continuation));
        cn.initCancellability();
        final ATInterstitial interstitial = new ATInterstitial(activity, trackInfo.artist);
        interstitialListener = new InterstitialListener2(cn);
        // The listener must be in place before load, so a quick success or failure still resumes
        // the wait.
        interstitial.setAdListener(interstitialListener);
        interstitial.load();
        interstitialAd = interstitial;

        Object obj = cn.getResult();
        if (obj == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return obj;
    }

    @Override
    public final void bindListener(Object target, final ListenerImpl callback) {
        // Showing needs an activity; any other target gets UNSUPPORTED_TARGET.
        if (target instanceof FragmentActivity) {
            ATInterstitial interstitial = interstitialAd;
            if (interstitial == null) {
                callback.onError(AdErrorType.NOT_READY.code, AppUtils.decodeBase64Utf8(""));
                return;
            } else if (!interstitial.isAdReady()) {
                callback.onError(AdErrorType.NOT_READY.code, AppUtils.decodeBase64Utf8(""));
                return;
            } else {
                // The activity and callback are stored before show, so onInterstitialAdShow can
                // report to them.
                InterstitialListener2 adListener = interstitialListener;
                if (adListener != null) {
                    adListener.activity = (FragmentActivity) target;
                }
                if (adListener != null) {
                    adListener.callback = callback;
                }
                interstitial = interstitialAd;
                Intrinsics.checkNotNull(interstitial);
                // Once shown, the ad's callbacks flow through the listener that was registered in
                // doLoad.
                interstitial.show((Activity) target);
                return;
            }
        }
        callback.onError(AdErrorType.UNSUPPORTED_TARGET.code, AppUtils.decodeBase64Utf8(""));
    }

    public final class InterstitialListener2 implements ATInterstitialListener {
        public final CancellableContinuation<AdLoadTask> continuation;
        /**
         * Set by bindListener and read when the ad is shown.
         */
        public FragmentActivity activity;
        public TaskCallback callback;

        public InterstitialListener2(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }

        @Override
        public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                taskCallback.onStart();
            }
        }

        @Override
        public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        }

        @Override
        public final void onInterstitialAdLoadFail(AdError adError) {
            SuspendContinuation resumable = this.continuation;
            String code;
            int parsedCode;
            // An absent error or code yields -1 as the CodedException code; a missing description
            // becomes an empty string.
            if (adError != null && (code = adError.getCode()) != null) {
                parsedCode = Integer.parseInt(code);
            } else {
                parsedCode = -1;
            }
            String desc = adError != null ? adError.getDesc() : null;
            if (desc == null) {
                desc = "";
            }
            resumable.resumeWith(kotlin.ResultKt.createFailure(new CodedException(parsedCode, desc)));
        }

        @Override
        public final void onInterstitialAdLoaded() {
            // Resumes doLoad with this loader, which then holds the ready interstitial in
            // interstitialAd.
            this.continuation.resumeWith(InterstitialLoader.this);
        }

        @Override
        public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            // Reports only when bindListener supplied a callback; the activity is non-null here
            // because bindListener stores it alongside the callback before calling show.
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                FragmentActivity shownActivity = this.activity;
                Intrinsics.checkNotNull(shownActivity);
                taskCallback.onChanged(shownActivity, InterstitialLoader.this.isLoaded);
            }
        }

        @Override
        public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        }

        @Override
        public final void onInterstitialAdVideoError(AdError adError) {
        }

        @Override
        public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        }
    }
}
