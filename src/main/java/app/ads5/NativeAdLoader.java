/*
 * Loads a native ad through the SDK's AdLoader as a suspending task, then shows it inside a
 * ViewGroup or in a full-screen activity. doLoad resumes the caller's continuation from the
 * native-ad callback on success, and from NativeAdListener on failure. bindListener calls prepare,
 * which asks the caller's listener to build a view from the ad and the request's duration, and
 * routes clicks to that listener. The built view is then attached to the container or handed to
 * the NativeInterstitialActivity launcher.
 */
package app.ads5;

import app.ads.nativead.AdLoadTask;
import app.ads.nativead.NativeAdViewBuilder;
import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import app.holder.AdFormat;
import app.holder.KeyedValue;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import continuation.SuspendContinuation;
import intercept.Interceptors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader extends AdLoadTask {
    /**
     * Set by the native-ad callback in doLoad; prepare returns null while it is null.
     */
    public NativeAd nativeAd;
    public NativeAdListener nativeListener;

    /**
     * Receives load failures and clicks; a successful load is reported by onNativeAdLoaded
     * instead.
     */
    public static final class NativeAdListener extends AdListener {
        public final CancellableContinuation<AdLoadTask> continuation;
        /**
         * Set by prepare; clicks are dropped while it is null.
         */
        public TaskCallback callback;

        public NativeAdListener(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(loadAdError.getCode(), loadAdError.getMessage())));
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            TaskCallback listenerImpl = this.callback;
            if (listenerImpl != null) {
                listenerImpl.onStart();
            }
        }
    }

    @Override
    public final void bindListener(Object o, ListenerImpl impl) {
        int code;
        String s;
        // ViewGroup is tested before Activity: a ViewGroup gets the view inline, an Activity gets
        // the full-screen screen, and anything else, null included, gets WRONG_CONTAINER.
        if (o instanceof ViewGroup) {
            NativeAdViewBuilder builder = prepare(impl);
            if (builder != null) {
                // The builder's containerView is the view placed in the group.
                attachView((ViewGroup) o, builder.containerView);
                impl.onChanged(o, isLoaded);
                return;
            }
            code = AdErrorType.NOT_READY.code;
            s = "sL3Jrbyhj5+SnQ==";
        } else if (!(o instanceof Activity)) {
            code = AdErrorType.WRONG_CONTAINER.code;
            s = "v7q8pbaVoI+Yo7m3";
        } else {
            // unit only records whether the launcher ran; it stays null when prepare found no ad,
            // which leads to NOT_READY.
            NativeAdViewBuilder builder = prepare(impl);
            Unit unit = null;
            if (builder != null) {
                NativeInterstitialActivity.InterstitialLauncher.start((Activity) o, builder, impl);
                unit = Unit.INSTANCE;
            }
            if (unit != null) {
                return;
            }
            code = AdErrorType.NOT_READY.code;
            s = "sL3Jrbyhj5+SnQ==";
        }
        // Every failing branch ends here, with its error code and its encoded message decoded.
        impl.onError(code, app.util.AppUtils.decodeBase64Utf8(s));
    }

    public final NativeAdViewBuilder prepare(ListenerImpl impl) {
        if (this.nativeAd == null) {
            return null;
        }
        AdFormat format = AdFormat.NATIVE;
        // The duration comes from the task's ad request and is passed with the ad in a KeyedValue
        // tagged NATIVE.
        int durationSeconds = getAdRequest().durationSeconds;
        NativeAd nativeAd2 = this.nativeAd;
        Intrinsics.checkNotNull(nativeAd2);
        NativeAdViewBuilder builder = impl.createAd(new KeyedValue(format, durationSeconds, nativeAd2));
        NativeAdListener nativeAdListener = this.nativeListener;
        if (nativeAdListener != null) {
            // Clicks are routed to impl even when createAd returned null.
            nativeAdListener.callback = impl;
        }
        return builder;
    }

    @Override
    public Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> suspendContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(Interceptors.intercepted(suspendContinuation));
        continuation.initCancellability();
        // The listener is created before the AdLoader because it holds the continuation that a
        // failure resumes.
        this.nativeListener = new NativeAdListener(continuation);
        AdLoader.Builder builder = new AdLoader.Builder(activity, trackInfo.artist).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd ad) {
                ad.setOnPaidEventListener(new NativePaidEventListener(callback, ad, NativeAdLoader.this));
                // The ad is stored before the caller is resumed, so a bind right after the load
                // finds it.
                NativeAdLoader.this.nativeAd = ad;
                continuation.resumeWith(NativeAdLoader.this);
            }
        });
        NativeAdListener nativeAdListener = this.nativeListener;
        Intrinsics.checkNotNull(nativeAdListener);
        // The load starts only after both the native-ad callback and the listener are registered.
        builder.withAdListener(nativeAdListener).build().loadAd(new AdRequest.Builder().build());
        // Gives back the suspension marker while the load is pending, or the outcome if a callback
        // already ran.
        Object o = continuation.getResult();
        if (o == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(suspendContinuation);
        }
        return o;
    }
}
