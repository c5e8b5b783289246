package app.ads5;

import app.ads.ResultFailures;
import app.ads.SuspendProbes;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.error.CodedException;
import app.holder.AdErrorType;
import app.util.lookup;
import cancellable.ResumableContinuationImpl;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;

import androidx.fragment.app.v_2;

import continuations.SuspendContinuation;
import intercept.Interceptors;

public final class InterstitialAdLoader extends AdLoadTask {
    public InterstitialAd interstitialAd;

    @Override
    public final void bindListener(Object o, ListenerImpl impl) {

        if (o instanceof v_2) {
            InterstitialAd it = interstitialAd;
            if (it == null) {
                impl.onError(AdErrorType.NOT_READY.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            it.setFullScreenContentCallback(new InterstitialContentCallback(impl, o, this));
            it.show((Activity) o);
        } else {
            impl.onError(AdErrorType.WRONG_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public Object doLoad(v_2 activity, TrackInfo trackInfo, TaskCallback callback, SuspendContinuation<? super AdLoadTask> suspendContinuation) {
        ResumableContinuationImpl continuation = new ResumableContinuationImpl(Interceptors.intercepted(suspendContinuation));
        continuation.prepare();
        InterstitialAd.load(activity.getApplicationContext(), trackInfo.artist, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                ad.setOnPaidEventListener(new InterstitialPaidEventListener(callback, ad, InterstitialAdLoader.this));
                InterstitialAdLoader.this.interstitialAd = ad;
                continuation.resume(InterstitialAdLoader.this);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                continuation.resume(ResultFailures.create(new CodedException(loadAdError.getCode(), loadAdError.getMessage())));
            }
        });
        Object o = continuation.getResult();
        if (o == suspension.SuspendMarker.SUSPENDED) {
            SuspendProbes.onSuspended(suspendContinuation);
        }
        return o;
    }
}
