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
import app.common.Helpers;
import app.marker.SuspendMarker;
import app.pending.PendingResultImpl;
import app.resume.Resumable;
import app.support.SuspendProbes;
import app.unit.UnitValue;

public final class NativeAdLoader
extends AdLoadTask {


    public PAGNativeAd nativeAd;


    /**
     * 加载广告
     * */
    @Override
    public final Object doLoad(FragmentActivity fragmentActivity,
                               TrackInfo trackInfo,
                               TaskCallback listener,
                               Resumable<? super AdLoadTask> continuation) {
        //创建挂起结果对象
        PendingResultImpl cancellableContinuationImpl = new PendingResultImpl<>(Helpers.intercepted(continuation));
        //初始化
        cancellableContinuationImpl.prepare();

        //执行
        PAGNativeAd.loadAd(
                trackInfo.placementId,
                new PAGNativeRequest(),
                new NativeLoadCallback(cancellableContinuationImpl, this));

        //获取执行任务，并确定是执行中还是执行完成
        Object out = cancellableContinuationImpl.getResult();
        if (out == SuspendMarker.SUSPENDED) {
            SuspendProbes.probeSuspended(continuation);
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
            NativeAdViewBuilder nativeAdViewBuilder =  createNativeHolder(impl);
            UnitValue inlineClassToBoxedClass;
            if (nativeAdViewBuilder != null) {
                NativeInterstitialActivity.InterstitialLauncher.start((Activity) o, nativeAdViewBuilder, impl);
                inlineClassToBoxedClass = UnitValue.INSTANCE;
            } else {
                inlineClassToBoxedClass = null;
            }
            if (inlineClassToBoxedClass == null) {
                impl.onError(AdErrorType.NOT_LOADED.code, app.util.AppUtils.decodeBase64Utf8(""));
            }
        }
    }


    public final NativeAdViewBuilder createNativeHolder(ListenerImpl impl) {
        if (this.nativeAd == null) {
            return null;
        }
        return impl.createAd(new KeyedValue(
                AdFormat.NATIVE, getAdRequest().layoutId, nativeAd));
    }

}
