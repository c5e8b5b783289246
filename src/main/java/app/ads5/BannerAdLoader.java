/*
 * Loads an adaptive anchored banner through the Google Mobile Ads SDK and later attaches it to a
 * ViewGroup. doLoad creates the AdView and a BannerAdListener that holds the caller's suspended
 * continuation, and only the first load result or failure resumes it. The doLoad callback receives
 * every loaded result through onResult, refreshes included, and paid values through
 * BannerPaidEventListener. bindListener points the listener's click and close events at the
 * caller's listener, then places the view in the container.
 */
package app.ads5;

import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import continuation.SuspendContinuation;
import intercept.Interceptors;

public final class BannerAdLoader extends AdLoadTask {
    /**
     * Assigned in doLoad before loadAd is called, so from then on it is non-null whether or not a
     * load has succeeded.
     */
    public AdView adView;
    public BannerAdListener bannerListener;

    public final class BannerAdListener extends AdListener {
        /**
         * Resumed at most once, because each resume in this listener checks isActive first.
         */
        public final CancellableContinuation<AdLoadTask> continuation;
        /**
         * The callback given to doLoad; it gets each loaded result and, through the paid-event
         * listener, each paid value.
         */
        public final TaskCallback adCallback;
        /**
         * The listener set by bindListener; it stays null until a view is bound, so clicks and
         * closes before that are dropped.
         */
        public TaskCallback callback;

        public BannerAdListener(CancellableContinuationImpl continuation, TaskCallback adCallback) {
            this.continuation = continuation;
            this.adCallback = adCallback;
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            BannerAdLoader loader = BannerAdLoader.this;
            BaseAdView adView = loader.adView;
            if (adView != null) {
                // A new paid-event listener is set on each load, replacing the previous one on the
                // same view.
                adView.setOnPaidEventListener(new BannerPaidEventListener(this, loader));
            }
            adCallback.onResult(BannerAdLoader.this);
            // A refresh loads again: only the first result ends the load.
            if (continuation.isActive()) {
                continuation.resumeWith(BannerAdLoader.this);
            }
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError e) {
            super.onAdFailedToLoad(e);
            // Once the first result has resumed the caller, a later failed refresh is ignored
            // here.
            if (continuation.isActive()) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(e.getCode(), e.getMessage())));
            }
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            TaskCallback callback = this.callback;
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
            TaskCallback callback = this.callback;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    @Override
    public final void bindListener(Object o, ListenerImpl impl) {
        // Null and any non-ViewGroup host fail the instanceof test and get WRONG_CONTAINER.
        if (o instanceof ViewGroup) {
            AdView adView = this.adView;
            if (adView == null) {
                impl.onError(AdErrorType.NOT_READY.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            BannerAdListener listener = this.bannerListener;
            if (listener != null) {
                // Routes later click and close events to impl; binding again replaces the earlier
                // listener.
                listener.callback = impl;
            }
            attachView((ViewGroup) o, adView);
            // Reports the bind to impl with the loader's isLoaded flag.
            impl.onChanged(o, isLoaded);
        } else {
            impl.onError(AdErrorType.WRONG_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> suspendContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(Interceptors.intercepted(suspendContinuation));
        continuation.initCancellability();
        this.bannerListener = new BannerAdListener(continuation, callback);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(trackInfo.artist);
        // The width in dp is widthPixels / density, truncated: a 1080-pixel-wide display at
        // density 2.75 gives 392.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        // Adaptive banner width is given in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), (int) (((float) outMetrics.widthPixels) / outMetrics.density)));
        BannerAdListener listener = this.bannerListener;
        // bannerListener was assigned a few lines above, so this check only guards the field read.
        Intrinsics.checkNotNull(listener);
        adView.setAdListener(listener);
        this.adView = adView;
        // The request starts only after the listener and the adView field are set, so onAdLoaded
        // can find the view.
        adView.loadAd(new AdRequest.Builder().build());
        // Gives back the suspension marker while the first load is pending, or the outcome if a
        // callback already resumed.
        Object o = continuation.getResult();
        if (o == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(suspendContinuation);
        }
        return o;
    }
}
