/*
 * Loads and shows a full-screen IronSource interstitial through the same AdLoadTask contract.
 * doLoad registers an InterstitialAdListener with the SDK and suspends until the ad is ready or
 * fails to load. bindListener later checks that the target is a FragmentActivity and that the SDK
 * reports an ad ready. It then stores the activity and listener on the registered listener and
 * shows the ad. Show success, show failure and clicks are forwarded to that stored listener.
 */
package ads5;

import androidx.fragment.app.FragmentActivity;

import app.callback.TaskCallback;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import continuation.SuspendContinuation;

import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import app.data.TrackInfo;

import app.error.CodedException;

import app.holder.AdErrorType;

import intrinsics.CoroutineSingletons;

import app.ads.nativead.AdLoadTask;

import kotlin.jvm.internal.Intrinsics;

import support.CoroutineUtils;
import support.KotlinUtils;

import intercept.Interceptors;

import app.util.AppUtils;

public final class InterstitialAdProvider extends AdLoadTask {
    /**
     * Holds the listener from the latest doLoad; bindListener writes the show-time activity and
     * callback into it.
     */
    public InterstitialAdListener interstitialListener;

    public final class InterstitialAdListener implements InterstitialListener {
        public final CancellableContinuation<AdLoadTask> continuation;
        /**
         * Both fields stay null until bindListener runs, so show events that come before binding
         * are not forwarded.
         */
        public FragmentActivity fragment;
        public TaskCallback callback;
        public InterstitialAdListener(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }
        @Override public final void onInterstitialAdReady() {
            // Resumes the suspended doLoad with this provider as the loaded task.
            continuation.resumeWith(InterstitialAdProvider.this);
        }
        @Override public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            String errorMessage;
            // A null error becomes code -1 with an empty message, and a missing message becomes
            // "".
            continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(
                ironSourceError != null ? ironSourceError.getErrorCode() : -1,
                (errorMessage = ironSourceError != null ? ironSourceError.getErrorMessage() : null) == null ? "" : errorMessage
            )));
        }
        @Override public final void onInterstitialAdOpened() {}
        @Override public final void onInterstitialAdClosed() {}
        @Override public final void onInterstitialAdShowSucceeded() {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                // fragment and callback are written together in bindListener before
                // showInterstitial, so fragment is set whenever callback is.
                Intrinsics.checkNotNull(this.fragment);
                taskCallback.onChanged(this.fragment, InterstitialAdProvider.this.isLoaded);
            }
        }
        @Override public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                String errorMessage;
                // Unlike the load path, a null error here is reported with code 0 rather than -1;
                // a missing message becomes "".
                taskCallback.onError(
                    ironSourceError != null ? ironSourceError.getErrorCode() : 0,
                    (errorMessage = ironSourceError != null ? ironSourceError.getErrorMessage() : null) == null ? "" : errorMessage
                );
            }
        }
        @Override public final void onInterstitialAdClicked() {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                // A click is reported as onStart on the listener bound at show time.
                taskCallback.onStart();
            }
        }
    }

    @Override
    public final Object doLoad(FragmentActivity fragment, TrackInfo trackInfo, TaskCallback callback,
                         SuspendContinuation<? super AdLoadTask> continuation) {
        CancellableContinuationImpl<AdLoadTask> cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        // setInterstitialListener registers a single listener for the SDK, so the listener of the
        // newest doLoad is the one that receives interstitial events.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(cancellableContinuationImpl);
        this.interstitialListener = interstitialAdListener;
        // Registered before loadInterstitial so that the ready or failed callback reaches this
        // continuation.
        IronSource.setInterstitialListener(interstitialAdListener);
        IronSource.loadInterstitial();
        // Returns COROUTINE_SUSPENDED until a load callback resumes the continuation, or the
        // delivered result if it has already arrived.
        Object result = cancellableContinuationImpl.getResult();
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public final void bindListener(Object target, ListenerImpl listener) {
        if (!(target instanceof FragmentActivity)) {
            listener.onError(
                AdErrorType.INVALID_VIEW.code,
                AppUtils.decodeBase64Utf8("")
            );
        } else if (!IronSource.isInterstitialReady()) {
            listener.onError(
                AdErrorType.NOT_READY.code,
                AppUtils.decodeBase64Utf8("")
            );
        } else {
            InterstitialAdListener interstitialAdListener = this.interstitialListener;
            if (interstitialAdListener != null) {
                // fragment and callback are filled in before showInterstitial so the show
                // callbacks can find them.
                interstitialAdListener.fragment = (FragmentActivity) target;
            }
            InterstitialAdListener interstitialAdListener2 = this.interstitialListener;
            if (interstitialAdListener2 != null) {
                interstitialAdListener2.callback = listener;
            }
            // The outcome of the show arrives later through the listener callbacks, not from this
            // call.
            IronSource.showInterstitial();
        }
    }
}
