/*
 * Completes the suspended banner load started by BannerAdLoader.doLoad. On success it stores the
 * ad on the loader, notifies the task listener and resumes the coroutine with the loader. On error
 * it resumes with a failure carrying the SDK code and message.
 */
package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;


public final class BannerLoadCallback
implements PAGBannerAdLoadListener {


    public final CancellableContinuation<AdLoadTask> continuation;

    public final BannerAdLoader loader;

    public final TaskCallback listener;


    public BannerLoadCallback(CancellableContinuationImpl cancellableContinuation,
                              BannerAdLoader loader,
                              TaskCallback listener) {
        this.continuation = cancellableContinuation;
        this.loader = loader;
        this.listener = listener;
    }


    @Override
    public final void onAdLoaded(PAGBannerAd ad) {
        // The ad is stored before resuming, so code that runs after the resume, such as
        // bindListener, finds a non-null bannerAd.
        loader.bannerAd = ad;
        this.listener.onResult(loader);
        this.continuation.resumeWith(loader);
    }


    @Override
    public final void onError(int code, String message) {
        // A null message becomes an empty string so CodedException always gets text; the task
        // listener is not called on this path.
        continuation.resumeWith(kotlin.ResultKt.createFailure(
                new CodedException(code, (message == null)?"":message)));
    }

}
