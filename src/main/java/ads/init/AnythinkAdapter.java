/*
 * Routes ad load requests for one ad SDK to a loader chosen by the request's path, and starts that
 * SDK. Each load override compares config.path with decoded constants. A match hands the activity,
 * config, listener and continuation unchanged to InterstitialLoader, BannerLoader or NativeLoader.
 * Any other path, and every call to n, ends in an EnumException carrying AdErrorType.UNSUPPORTED.
 * Exceptions leave through sneakyThrow, so checked ones pass without being declared.
 */
package ads.init;

import static app.util.AppUtils.decodeBase64Utf8;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;
import android.support.v4.media.b_2;

import androidx.fragment.app.FragmentActivity;

import ads.BannerLoader;
import ads.InterstitialLoader;
import ads.NativeLoader;
import ads.model.StartLoadContinuation;

import app.data.TrackInfo;
import app.error.EnumException;
import app.holder.AdErrorType;

import com.anythink.core.api.ATSDK;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import config.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class AnythinkAdapter extends b_2 {

    @Override
    public final Object l(FragmentActivity ctx, TrackInfo config, ListenerImpl listener, StartLoadContinuation cont) {
        try {
            // Intrinsics.areEqual accepts null, so a missing path simply fails the match and falls
            // through to the unsupported error.
            if (Intrinsics.areEqual(config.path, decodeBase64Utf8(""))) {
                return new InterstitialLoader().load(ctx, config, listener, cont);
            }
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object k(FragmentActivity ctx, TrackInfo config, ListenerImpl listener, StartLoadContinuation cont) {
        try {
            if (Intrinsics.areEqual(config.path, decodeBase64Utf8(""))) {
                return new BannerLoader().load(ctx, config, listener, cont);
            }
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object m(FragmentActivity ctx, TrackInfo config, ListenerImpl listener, StartLoadContinuation cont) {
        try {
            String tag = config.path;
            // Two different path values both select the native loader.
            if (Intrinsics.areEqual(tag, decodeBase64Utf8("")) || Intrinsics.areEqual(tag, decodeBase64Utf8(""))) {
                return new NativeLoader().load(ctx, config, listener, cont);
            }
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressLint("HardwareIds")
    public final void initSdk(Application app, AdConfig config) {
        // In debug mode, network logging is switched on and a value read from Settings.Secure
        // under a decoded key is registered as the debugger configuration.
        if (config.debug) {
            ATSDK.setNetworkLogDebug(true);
            ATSDK.setDebuggerConfig(app, Settings.Secure.getString(app.getContentResolver(), decodeBase64Utf8("")), null);
        }
        // The SDK is initialised only when both appId and appKey are non-blank. Otherwise it stays
        // uninitialised and no error is raised.
        if (!StringUtils.isBlank(config.appId) && !StringUtils.isBlank(config.appKey)) {
            ATSDK.init(app, config.appId, config.appKey);
        }
    }

    @Override
    public final Object n(FragmentActivity ctx, TrackInfo config, ListenerImpl listener, StartLoadContinuation cont) {
        try {
            // n accepts no path at all; every call fails as unsupported.
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
