package ads;

import app.ads.yl0;
import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.holder.AdErrorType;
import app.holder.AdFormat;
import app.holder.KeyedValue;
import ki.d_2;
import app.ads.nativead.AdLoadTask;
import app.ads.nativead.NativeAdViewBuilder;
import qi.i_2;
import app.util.AppUtils;
import xi.h_2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;

public final class NativeLoader extends AdLoadTask {
    public ATNative nativeAd;

    @Override
    public final Object doLoad(FragmentActivity activity, TrackInfo trackInfo, TaskCallback callback, d_2<? super AdLoadTask> continuation) {
        final h_2 cn = new h_2<>(g.a_2.g(continuation));
        cn.p();
        ATNative nat = new ATNative(activity, trackInfo.artist, new NativeListener(cn, this));
        nativeAd = nat;
        nat.makeAdRequest();
        Object obj = cn.o();
        if (obj == li.a_2.s) {
            yl0.c(continuation);
        }
        return obj;
    }

    @Override
    public final void bindListener(Object obj, ListenerImpl listener) {
        AdErrorType errType;
        if (obj instanceof ViewGroup) {
            NativeAdViewBuilder b = buildAdData(listener);
            if (b != null) {
                AdLoadTask.attachView((ViewGroup) obj, b.containerView);
                listener.onChanged(obj, isLoaded);
                return;
            }
            errType = AdErrorType.NOT_READY;
            listener.onError(errType.code, AppUtils.decodeBase64Utf8("sL3Jrbyhj5+SnQ=="));
            return;
        } else if (obj instanceof Activity) {
            NativeAdViewBuilder b2 = buildAdData(listener);
            if (b2 != null) {
                NativeInterstitialActivity.InterstitialLauncher.start((Activity) obj, b2, listener);
                return;
            }
            listener.onError(AdErrorType.NOT_READY.code, AppUtils.decodeBase64Utf8("sL3Jrbyhj5+SnQ=="));
            return;
        } else {
            errType = AdErrorType.UNSUPPORTED_TARGET;
            listener.onError(errType.code, AppUtils.decodeBase64Utf8("v7q8pbaVoI+Yo7m3"));
        }
    }

    public final NativeAdViewBuilder buildAdData(ListenerImpl nativeListener) {
        if (nativeAd == null) {
            return null;
        }
        AdFormat format = AdFormat.NATIVE;
        int index = getAdRequest().index;
        ATNative atNative = nativeAd;
        i_2.c(atNative);
        NativeAd loadedAd = atNative.getNativeAd();
        return nativeListener.createAd(new KeyedValue(format, index, loadedAd));
    }
}
