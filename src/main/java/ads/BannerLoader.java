/*
 * Loads a single banner ad through the ad SDK's banner view and later places that view into a
 * caller's container. doLoad builds and sizes the view, registers a BannerListener2 and starts the
 * request. It then suspends on a cancellable continuation, which the listener resumes with this
 * loader on success or with a CodedException on failure. bindListener depends on the bannerView
 * and bannerListener fields that doLoad fills in, and it redirects click callbacks to the listener
 * it is given.
 */
package ads;

import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import continuation.SuspendContinuation;
import app.ads.nativead.AdLoadTask;
import app.util.AppUtils;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

public final class BannerLoader extends AdLoadTask {
    /**
     * Set by doLoad; bindListener later swaps its callback so clicks reach whoever displays the
     * banner.
     */
    public BannerListener2 bannerListener;
    public ATBannerView bannerView;

    @Override
    public final Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> continuation) {
        // Wraps the caller's continuation so the SDK callbacks can resume it; initCancellability
        // lets cancellation of the calling coroutine reach this wait.
        final CancellableContinuationImpl cn = new CancellableContinuationImpl<>(intercept.Interceptors.intercepted(continuation));
        cn.initCancellability();
        final ATBannerView at = new ATBannerView(activity);
        at.setPlacementId(trackInfo.artist);
        // The banner spans the full screen width; with a display density of 2.0 the 50dp height
        // below becomes 100 pixels.
        int widthPixels = at.getResources().getDisplayMetrics().widthPixels;
        // banner height: 50dp converted to pixels
        final int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f,
                activity.getApplicationContext().getResources().getDisplayMetrics());
        bannerListener = new BannerListener2(cn, callback);
        at.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, heightPixels));
        // The listener is attached before loadAd, so no load callback can arrive without a
        // receiver.
        at.setBannerAdListener(bannerListener);
        at.loadAd();
        bannerView = at;

        // getResult returns the suspension marker while the listener has not yet resumed, or the
        // result at once if it already has; either is passed back to the caller.
        Object res = cn.getResult();
        if (res == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        return res;
    }

    @Override
    public final void bindListener(Object view, final ListenerImpl listener) {
        // Only a ViewGroup can host the banner; any other target gets an UNSUPPORTED_TARGET error.
        if (view instanceof ViewGroup) {
            final ATBannerView attView = bannerView;
            // A null view means doLoad has not run, so the caller gets NOT_READY instead of an
            // empty container.
            if (attView == null) {
                listener.onError(AdErrorType.NOT_READY.code, AppUtils.decodeBase64Utf8(""));
                return;
            }
            final BannerListener2 cbListener = bannerListener;
            if (cbListener != null)
                cbListener.callback = listener;
            AdLoadTask.attachView((ViewGroup) view, attView);
            // isLoaded comes from AdLoadTask and is passed through unchanged.
            listener.onChanged(view, isLoaded);
            return;
        }
        listener.onError(AdErrorType.UNSUPPORTED_TARGET.code, AppUtils.decodeBase64Utf8(""));
    }

    public final class BannerListener2 implements ATBannerListener {
        public final CancellableContinuation<AdLoadTask> continuation;
        public final TaskCallback loadCallback;
        /**
         * Null until bindListener sets it, so clicks before binding are dropped.
         */
        public TaskCallback callback;

        public BannerListener2(CancellableContinuationImpl continuation, TaskCallback loadCallback) {
            this.continuation = continuation;
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onBannerAutoRefreshFail(AdError adError) {
        }

        @Override
        public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
        }

        @Override
        public final void onBannerClicked(ATAdInfo aTAdInfo) {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                taskCallback.onStart();
            }
        }

        @Override
        public final void onBannerClose(ATAdInfo aTAdInfo) {
        }

        @Override
        public final void onBannerFailed(AdError adError) {
            SuspendContinuation continuation = this.continuation;
            String code;
            int parsedCode;
            // A missing error or code maps to -1; otherwise the numeric string code becomes the
            // CodedException code, and a missing description becomes an empty string.
            if (adError != null && (code = adError.getCode()) != null) {
                parsedCode = Integer.parseInt(code);
            } else {
                parsedCode = -1;
            }
            String desc = adError != null ? adError.getDesc() : null;
            if (desc == null) {
                desc = "";
            }
            continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(parsedCode, desc)));
        }

        @Override
        public final void onBannerLoaded() {
            // The load callback is told first, then the suspended doLoad is resumed with this
            // loader.
            this.loadCallback.onResult(BannerLoader.this);
            this.continuation.resumeWith(BannerLoader.this);
        }

        @Override
        public final void onBannerShow(ATAdInfo aTAdInfo) {
        }
    }
}
