/*
 * Routes ad load requests to format-specific loaders and separately initialises PAGSdk. Each of k,
 * l and m compares TrackInfo.path with one or two decoded constants. On a match it hands the
 * activity, info, listener and continuation to a new BannerAdLoader, InterstitialAdLoader or
 * NativeAdLoader and returns that loader's result. On no match it throws EnumException with
 * UNSUPPORTED_FORMAT, and n throws it for every request. Every Throwable is passed through
 * rethrow, so callers receive the original exception type.
 */
package app.ads6;

import android.app.Application;
import android.support.v4.media.b_2;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import ads.model.StartLoadContinuation;

import app.ads.formats.BannerAdLoader;
import app.ads.formats.InterstitialAdLoader;
import app.ads.formats.NativeAdLoader;
import config.AdConfig;
import app.data.TrackInfo;
import app.error.EnumException;
import app.holder.AdErrorType;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class PangleAdService extends b_2 {

    @Override
    public Object k(FragmentActivity activity, TrackInfo info, ListenerImpl aioListener, StartLoadContinuation continuation) {
        // The try/catch does not swallow or wrap anything: any Throwable, including the
        // EnumException below or a failure inside the loader, goes through rethrow unchanged.
        try {
            String segment = info.path;
            String decode = AppUtils.decodeBase64Utf8("");
            if (!Intrinsics.areEqual(segment, decode)) {
                throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
            }
            // A new BannerAdLoader is built for each call, and its result is handed back to the
            // caller as is.
            return new BannerAdLoader().load(activity, info, aioListener, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object l(FragmentActivity activity, TrackInfo info, ListenerImpl aioListener, StartLoadContinuation continuation) {
        try {
            String segment = info.path;
            String decode = AppUtils.decodeBase64Utf8("");
            if (!Intrinsics.areEqual(segment, decode)) {
                throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
            }
            return new InterstitialAdLoader().load(activity, info, aioListener, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object m(FragmentActivity activity, TrackInfo info, ListenerImpl aioListener, StartLoadContinuation continuation) {
        try {
            String segment = info.path;
            String decode = AppUtils.decodeBase64Utf8("");
            // Native requests accept two path values: the loader runs if the path equals either
            // decoded constant, and the request is rejected only when both comparisons fail.
            if (!Intrinsics.areEqual(segment, decode) && !Intrinsics.areEqual(segment, AppUtils.decodeBase64Utf8(""))) {
                throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
            }
            return new NativeAdLoader().load(activity, info, aioListener, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void initPangle(Application context, AdConfig config) {
        String appId = config.appId;
        // A blank appId skips initialisation entirely, so PAGSdk.init is not called and no
        // callback fires.
        if (!StringUtils.isBlank(appId)) {
            // When useDefaultAppId is set, a decoded constant replaces the configured id. The
            // blank check above is still made on the configured id.
            appId = config.useDefaultAppId ? AppUtils.decodeBase64Utf8("") : appId;
            // Builds the PAGSdk config with multi-process support off and TextureView rendering
            // on.
            PAGConfig pagConfig = new PAGConfig.Builder()
                    .appId(appId)
                    .supportMultiProcess(false)
                    .useTextureView(true)
                    .build();
            PAGSdk.init(context, pagConfig, new PangleInitCallback());
        }
    }

    /**
     * Both callbacks have empty bodies, so the outcome of PAGSdk.init, including the failure code
     * and message, is not passed on to anything.
     */
    public static final class PangleInitCallback implements PAGSdk.PAGInitCallback {
        @Override
        public void success() {
        }

        @Override
        public void fail(int code, String message) {
        }
    }

    /**
     * Rejects every request with UNSUPPORTED_FORMAT, whatever the path is.
     */
    @Override
    public Object n(FragmentActivity activity, TrackInfo info, ListenerImpl aioListener, StartLoadContinuation continuation) {
        try {
            throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
