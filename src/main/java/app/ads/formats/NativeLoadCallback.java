/*
 * Completes the suspension in NativeAdLoader.doLoad. Success stores the ad on the loader and
 * resumes with the loader; failure resumes with a CodedException built from the SDK code and
 * message.
 */
package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;


/**
 * 常规原生广告实现callback
 * */
public final class NativeLoadCallback
implements PAGNativeAdLoadListener {


    public final CancellableContinuation<AdLoadTask> continuation;

    public final NativeAdLoader loader;


    public NativeLoadCallback(CancellableContinuationImpl cancellableContinuation,
                              NativeAdLoader nativeAdLoader) {
        this.continuation = cancellableContinuation;
        this.loader = nativeAdLoader;
    }


    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        // Must come before resumeWith, because the resumed code may call bindListener at once and
        // expects nativeAd to be set.
        loader.nativeAd = ad;
        this.continuation.resumeWith(loader);
    }


    @Override
    public final void onError(int code, String message) {
        // A null SDK message is replaced by an empty string, so the exception always carries text.
        continuation.resumeWith(kotlin.ResultKt.createFailure(
                new CodedException(code, (message == null)?"":message)));
    }

}
