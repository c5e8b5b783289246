/*
 * Loads an IronSource banner as a suspending AdLoadTask and later places it into a view container.
 * doLoad creates the banner layout and a BannerAdListener that holds the caller's continuation,
 * then suspends until the SDK reports that the load succeeded or failed. The layout and listener
 * are kept in fields, so bindListener can attach the banner only after doLoad has run.
 * bindListener then points click events at the listener it is given.
 */
package ads5;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.callback.TaskCallback;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import continuation.SuspendContinuation;

import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import app.data.TrackInfo;

import app.error.CodedException;

import app.holder.AdErrorType;

import intrinsics.CoroutineSingletons;

import app.ads.nativead.AdLoadTask;

import support.CoroutineUtils;
import support.KotlinUtils;

import intercept.Interceptors;

import app.util.AppUtils;

public final class BannerAdProvider extends AdLoadTask {
    /**
     * Null until doLoad runs; while it is null, bindListener reports NOT_READY instead of
     * attaching anything.
     */
    public IronSourceBannerLayout bannerLayout;
    /**
     * Kept so bindListener can set the click target on the same listener object the SDK already
     * calls.
     */
    public BannerAdListener bannerListener;

    public final class BannerAdListener implements BannerListener {
        public final CancellableContinuation<AdLoadTask> continuation;
        public final TaskCallback callback;
        /**
         * Set by bindListener and null until then, so clicks that arrive before binding are
         * dropped.
         */
        public TaskCallback listener;
        public BannerAdListener(CancellableContinuationImpl continuation, TaskCallback callback) {
            this.continuation = continuation;
            this.callback = callback;
        }
        @Override public final void onBannerAdLoaded() {
            // The load callback hears about every load, refreshes included, before the
            // continuation check runs.
            callback.onResult(BannerAdProvider.this);
            // A refresh loads again: only the first result ends the load.
            if (continuation.isActive()) {
                continuation.resumeWith(BannerAdProvider.this);
            }
        }
        @Override public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
            String errorMessage;
            // A failure after the first result is ignored. A null error becomes CodedException(-1,
            // ""), and an error with code 42 and a null message becomes CodedException(42, "").
            if (continuation.isActive()) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(
                    ironSourceError != null ? ironSourceError.getErrorCode() : -1,
                    (errorMessage = ironSourceError != null ? ironSourceError.getErrorMessage() : null) == null ? "" : errorMessage
                )));
            }
        }
        @Override public final void onBannerAdClicked() {
            TaskCallback listener = this.listener;
            if (listener != null) {
                listener.onStart();
            }
        }
        @Override public final void onBannerAdScreenPresented() {}
        @Override public final void onBannerAdScreenDismissed() {}
        @Override public final void onBannerAdLeftApplication() {}
    }

    @Override
    public final Object doLoad(FragmentActivity fragment, TrackInfo trackInfo, TaskCallback callback,
                         SuspendContinuation<? super AdLoadTask> continuation) {
        // Wraps the intercepted caller continuation so the listener can resume it later; isActive
        // turns false once it has been resumed or cancelled.
        CancellableContinuationImpl<AdLoadTask> cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        BannerAdListener bannerAdListener = new BannerAdListener(cancellableContinuationImpl, callback);
        this.bannerListener = bannerAdListener;
        IronSourceBannerLayout createdBanner = IronSource.createBanner(fragment, ISBannerSize.BANNER);
        // The listener is attached before loadBanner so that no load callback can be missed.
        createdBanner.setBannerListener(bannerAdListener);
        this.bannerLayout = createdBanner;
        // trackInfo.artist is passed as the placement argument of the load.
        IronSource.loadBanner(createdBanner, trackInfo.artist);
        // getResult returns the COROUTINE_SUSPENDED marker if no callback has resumed yet, and
        // returning that marker suspends the caller until the listener resumes it. Otherwise the
        // result that has already been delivered comes back at once.
        Object result = cancellableContinuationImpl.getResult();
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public final void bindListener(Object target, ListenerImpl listener) {
        // Only a ViewGroup can host the banner; any other target ends with INVALID_VIEW and
        // nothing is attached.
        if (!(target instanceof ViewGroup)) {
            listener.onError(
                AdErrorType.INVALID_VIEW.code,
                AppUtils.decodeBase64Utf8("")
            );
        } else {
            IronSourceBannerLayout bannerLayout = this.bannerLayout;
            if (bannerLayout == null) {
                listener.onError(
                    AdErrorType.NOT_READY.code,
                    AppUtils.decodeBase64Utf8("")
                );
            } else {
                BannerAdListener bannerAdListener = this.bannerListener;
                if (bannerAdListener != null) {
                    // Set before attaching, so clicks on the shown banner reach this listener.
                    bannerAdListener.listener = listener;
                }
                // Once the layout is attached, the container and the inherited isLoaded state are
                // reported to the listener.
                AdLoadTask.attachView((ViewGroup) target, bannerLayout);
                ((ListenerImpl) listener).onChanged(target, this.isLoaded);
            }
        }
    }
}
