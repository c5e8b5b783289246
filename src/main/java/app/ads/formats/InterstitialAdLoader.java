package app.ads.formats;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.common.Helpers;
import app.marker.SuspendMarker;
import app.pending.PendingResultImpl;
import app.resume.Resumable;
import app.support.SuspendProbes;

public final class InterstitialAdLoader
extends AdLoadTask {


    public PAGInterstitialAd interstitialAd;


    @Override
    public final Object doLoad(FragmentActivity fragmentActivity,
                               TrackInfo trackInfo,
                               TaskCallback listener,
                               Resumable<? super AdLoadTask> continuation) {

        PendingResultImpl cancellableContinuationImpl = new PendingResultImpl<>(Helpers.intercepted(continuation));
        cancellableContinuationImpl.prepare();
        PAGInterstitialAd.loadAd(
                trackInfo.placementId,
                new PAGInterstitialRequest(),
                new InterstitialLoadCallback(cancellableContinuationImpl, this));
        Object out = cancellableContinuationImpl.getResult();
        if (out == SuspendMarker.SUSPENDED) {
            SuspendProbes.probeSuspended(continuation);
        }
        return out;
    }


    @Override
    public final void bindListener(Object object, ListenerImpl impl) {
        if (object instanceof FragmentActivity) {
            if (interstitialAd == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            interstitialAd.setAdInteractionListener(
                    new InterstitialInteractionListener(impl, object, this));
            interstitialAd.show((Activity) object);
        } else {
            impl.onError(AdErrorType.UNSUPPORTED_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }


}
