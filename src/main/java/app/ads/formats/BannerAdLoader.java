/*
 * Loads a 320x50 banner as a suspending call and later places the loaded banner view into a
 * caller's ViewGroup. doLoad wraps the coroutine continuation and starts the SDK load with a
 * BannerLoadCallback. It returns either the suspension marker or a result that is already
 * available. The callback stores the ad in bannerAd before resuming, so bindListener gives a
 * working result only after a successful load and otherwise reports NOT_LOADED.
 */
package app.ads.formats;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import intercept.Interceptors;
import intrinsics.CoroutineSingletons;
import coroutine.CancellableContinuationImpl;
import continuation.SuspendContinuation;

/**
 * 横幅广告加载器
 * 加载成功后缓存 bannerAd，以便后续展示
 * */
public final class BannerAdLoader
extends AdLoadTask {


    /**
     * Null until BannerLoadCallback.onAdLoaded stores the loaded ad; bindListener checks it before
     * touching the SDK object.
     */
    public PAGBannerAd bannerAd;


    @Override
    public final Object doLoad(final FragmentActivity fragmentActivity,
            final TrackInfo trackInfo,
            final TaskCallback listener,
            SuspendContinuation<? super AdLoadTask> continuation) {

        // The continuation is intercepted so that the SDK callback resumes on the coroutine's
        // dispatcher, and cancellability is set up before the continuation is handed to the
        // callback.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        // trackInfo.artist is passed as the placement identifier, and the callback gets both the
        // continuation and the task listener.
        PAGBannerAd.loadAd(
                trackInfo.artist,
                new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50),
                new BannerLoadCallback(cancellableContinuationImpl, this, listener));
        // This is COROUTINE_SUSPENDED while the SDK is still loading, or the loader or failure if
        // the callback already resumed.
        Object object = cancellableContinuationImpl.getResult();
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        }
        return object;
    }


    @Override
    public final void bindListener(Object o, ListenerImpl impl) {
        // Only a ViewGroup can host a banner; any other object ends in UNSUPPORTED_CONTAINER
        // without touching the ad.
        if (o instanceof ViewGroup) {
            if (bannerAd == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }
            // The interaction listener is set before the view is attached, so that clicks on the
            // shown banner reach impl.onStart.
            bannerAd.setAdInteractionListener(new BannerInteractionListener(impl));
            //添加广告到视图上
            AdLoadTask.attachView((ViewGroup) o, bannerAd.getBannerView());
            //告知调用方已经添加完成
            impl.onChanged(o, isLoaded);
        } else {
            impl.onError(AdErrorType.UNSUPPORTED_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }



}
