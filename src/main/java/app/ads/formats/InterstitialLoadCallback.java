/*
 * Resumes the coroutine suspended in InterstitialAdLoader.doLoad. A loaded ad is stored on the
 * loader, and the loader becomes the result. An SDK error becomes a failure holding a
 * CodedException with the error code and a non-null message.
 */
package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import app.error.CodedException;
import app.ads.nativead.AdLoadTask;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;


/**
 * 常规插屏广告实现callback
 * */
public final class InterstitialLoadCallback
implements PAGInterstitialAdLoadListener {


    public final CancellableContinuation<AdLoadTask> continuation;

    public final InterstitialAdLoader loader;


    public InterstitialLoadCallback(CancellableContinuationImpl cancellableContinuation,
                              InterstitialAdLoader interstitialAdLoader) {
        this.continuation = cancellableContinuation;

        this.loader = interstitialAdLoader;
    }


    @Override
    public final void onAdLoaded(PAGInterstitialAd ad) {
        // Stored before resuming, so that a bindListener call made after the resume finds the ad.
        loader.interstitialAd = ad;
        this.continuation.resumeWith(loader);
    }


    @Override
    public final void onError(int code, String message) {
        // A null SDK message is replaced by an empty string before it is wrapped; no listener is
        // notified of the failure.
        continuation.resumeWith(kotlin.ResultKt.createFailure(
                new CodedException(code, (message == null)? "": message)));
    }


}
