package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import app.pending.PendingResult;
import app.pending.PendingResultImpl;
import app.support.Failures;

/**
 * 常规原生广告实现callback
 * */
public final class NativeLoadCallback
implements PAGNativeAdLoadListener {


    public final PendingResult<AdLoadTask> continuation;

    public final NativeAdLoader loader;


    public NativeLoadCallback(PendingResultImpl cancellableContinuation,
                              NativeAdLoader nativeAdLoader) {
        this.continuation = cancellableContinuation;
        this.loader = nativeAdLoader;
    }


    @Override
    public final void onAdLoaded(PAGNativeAd obj) {
        loader.nativeAd = obj;
        this.continuation.resume(loader);
    }


    @Override
    public final void onError(int i, String str) {
        continuation.resume(Failures.create(
                new CodedException(i, (str == null)?"":str)));
    }

}
