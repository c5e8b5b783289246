/*
 * Loads a native ad as a suspending call and presents it either inside a ViewGroup or as a
 * separate full-screen activity. doLoad suspends until NativeLoadCallback stores the ad and
 * resumes with this loader. bindListener builds the ad view through createNativeHolder, which
 * leaves the rendering to the caller's ListenerImpl. On both presentation paths a missing ad or a
 * missing built view is reported as NOT_LOADED, and any other host object gets
 * UNSUPPORTED_CONTAINER.
 */
package app.ads.formats;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;

import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.holder.AdFormat;
import app.holder.KeyedValue;
import app.ads.nativead.AdLoadTask;
import app.ads.nativead.NativeAdViewBuilder;
import app.callback.TaskCallback;
import intercept.Interceptors;
import intrinsics.CoroutineSingletons;
import coroutine.CancellableContinuationImpl;
import continuation.SuspendContinuation;
import kotlin.Unit;

public final class NativeAdLoader
extends AdLoadTask {


    /**
     * Null until NativeLoadCallback.onAdLoaded stores the loaded ad; createNativeHolder returns
     * null while it is unset.
     */
    public PAGNativeAd nativeAd;


    /**
     * 加载广告
     * */
    @Override
    public final Object doLoad(FragmentActivity fragmentActivity,
                               TrackInfo trackInfo,
                               TaskCallback listener,
                               SuspendContinuation<? super AdLoadTask> continuation) {
        //创建挂起结果对象
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(continuation));
        //初始化
        cancellableContinuationImpl.initCancellability();

        //执行
        PAGNativeAd.loadAd(
                trackInfo.artist,
                new PAGNativeRequest(),
                new NativeLoadCallback(cancellableContinuationImpl, this));

        //获取执行任务，并确定是执行中还是执行完成
        Object out = cancellableContinuationImpl.getResult();
        // Only the suspended case is probed; an immediate result is returned unchanged.
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
            support.CoroutineUtils.probeCoroutineSuspended(continuation);
        }

        return out;
    }


    /**
     * 将指定视图与广告监听建立联系
     * 注意：指定视图仅支持视图容器或activity窗口！
     * */
    @Override
    public final void bindListener(Object o, ListenerImpl impl) {
        //视图容器
        if (o instanceof ViewGroup) {
            // A null builder means either no ad is loaded or the caller's createAd produced
            // nothing; both are reported as NOT_LOADED.
            NativeAdViewBuilder nativeAdViewBuilder = createNativeHolder(impl);
            if (nativeAdViewBuilder == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
                return;
            }

            //添加广告到视图上
            AdLoadTask.attachView((ViewGroup) o, nativeAdViewBuilder.containerView);
            //告知调用方已经添加完成
            impl.onChanged(o, isLoaded);

            //既不是视图容器也不是activity窗口
        } else if (! (o instanceof Activity)) {
            impl.onError(AdErrorType.UNSUPPORTED_CONTAINER.code, app.util.AppUtils.decodeBase64Utf8(""));
        } else {
            // Activity path: the built view is shown by launching NativeInterstitialActivity, and
            // impl is passed along to receive its events.
            NativeAdViewBuilder nativeAdViewBuilder =  createNativeHolder(impl);
            Unit started;
            if (nativeAdViewBuilder != null) {
                NativeInterstitialActivity.InterstitialLauncher.start((Activity) o, nativeAdViewBuilder, impl);
                started = Unit.INSTANCE;
            } else {
                started = null;
            }
            // started stays null only when no builder exists, so NOT_LOADED is sent only when the
            // launch was skipped.
            if (started == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
            }
        }
    }


    /**
     * Returns null when no ad is loaded. Otherwise it packs the ad, the PANGLE_NATIVE format and
     * the request's durationSeconds into a KeyedValue and lets impl.createAd build the view
     * holder; bindListener treats a null from either step as NOT_LOADED.
     */
    public final NativeAdViewBuilder createNativeHolder(ListenerImpl impl) {
        if (this.nativeAd == null) {
            return null;
        }
        return impl.createAd(new KeyedValue(
                AdFormat.PANGLE_NATIVE, getAdRequest().durationSeconds, nativeAd));
    }

}
