package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.pending.PendingResult;
import app.pending.PendingResultImpl;
import app.support.Failures;

public final class BannerLoadCallback
implements PAGBannerAdLoadListener {


    public final PendingResult<AdLoadTask> continuation;

    public final BannerAdLoader loader;

    public final TaskCallback listener;


    public BannerLoadCallback(PendingResultImpl cancellableContinuation,
                              BannerAdLoader loader,
                              TaskCallback listener) {
        this.continuation = cancellableContinuation;
        this.loader = loader;
        this.listener = listener;
    }


    @Override
    public final void onAdLoaded(PAGBannerAd obj) {
        loader.bannerAd = obj;
        this.listener.onResult(loader);
        this.continuation.resume(loader);
    }


    @Override
    public final void onError(int i, String str) {
        continuation.resume(Failures.create(
                new CodedException(i, (str == null)?"":str)));
    }

}
