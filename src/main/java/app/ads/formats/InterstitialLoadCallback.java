package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import app.pending.PendingResult;
import app.pending.PendingResultImpl;
import app.support.Failures;

/**
 * 常规插屏广告实现callback
 * */
public final class InterstitialLoadCallback
implements PAGInterstitialAdLoadListener {


    public final PendingResult<AdLoadTask> continuation;

    public final InterstitialAdLoader loader;


    public InterstitialLoadCallback(PendingResultImpl cancellableContinuation,
                              InterstitialAdLoader interstitialAdLoader) {
        this.continuation = cancellableContinuation;

        this.loader = interstitialAdLoader;
    }


    @Override
    public final void onAdLoaded(PAGInterstitialAd obj) {
        loader.interstitialAd = obj;
        this.continuation.resume(loader);
    }


    @Override
    public final void onError(int i, String str) {
        continuation.resume(Failures.create(
                new CodedException(i, (str == null)? "": str)));
    }


}
