/*
 * Adapts an IronSource-based ad backend to the four loading methods of its superclass. i starts
 * the SDK with the app key from config, so config must be assigned before i runs. k hands a
 * request to a fresh BannerAdProvider and l to a fresh InterstitialAdProvider, each only when the
 * track's path equals a decoded constant. m and n reject every request with an UNSUPPORTED
 * EnumException. Every loading method passes whatever it throws through rethrow unchanged.
 */
package ads4;

import app.holder.AdErrorType;

import android.support.v4.media.b_2;

import androidx.fragment.app.FragmentActivity;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.ironsource.mediationsdk.IronSource;

import config.AdConfig;

import ads.model.StartLoadContinuation;

import app.error.EnumException;

import kotlin.jvm.internal.Intrinsics;

import ads5.BannerAdProvider;
import ads5.InterstitialAdProvider;

import app.data.TrackInfo;

import app.util.AppUtils;

public final class AdsBridge extends b_2 {
    /**
     * Read only by i; a null value there becomes a NullPointerException instead of an SDK start.
     */
    public AdConfig config;

    @Override
    public final void i(FragmentActivity activity) {
        AdConfig adConfig = this.config;
        if (adConfig == null) {
            // throwJavaNpe always throws, so the throw null after it is never reached and only
            // satisfies the compiler.
            Intrinsics.throwJavaNpe(AppUtils.decodeBase64Utf8(""));
            throw null;
        }
        IronSource.init(activity, adConfig.appKey);
    }

    @Override
    public final Object k(FragmentActivity activity, TrackInfo trackInfo, ListenerImpl listenerImpl, StartLoadContinuation continuation) {
        try {
            // Any other path fails with UNSUPPORTED before a provider is even created.
            if (!Intrinsics.areEqual(trackInfo.path, AppUtils.decodeBase64Utf8(""))) {
                throw new EnumException(AdErrorType.UNSUPPORTED);
            }
            // The provider's load result, including a suspended result through the continuation,
            // is returned as-is.
            return new BannerAdProvider().load(activity, trackInfo, listenerImpl, continuation);
        } catch (Throwable thrown) {
            // The original EnumException or provider failure reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object l(FragmentActivity activity, TrackInfo trackInfo, ListenerImpl listenerImpl, StartLoadContinuation continuation) {
        try {
            if (!Intrinsics.areEqual(trackInfo.path, AppUtils.decodeBase64Utf8(""))) {
                throw new EnumException(AdErrorType.UNSUPPORTED);
            }
            return new InterstitialAdProvider().load(activity, trackInfo, listenerImpl, continuation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object m(FragmentActivity activity, TrackInfo trackInfo, ListenerImpl listenerImpl, StartLoadContinuation continuation) {
        try {
            // m never loads anything; every call ends in this error.
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object n(FragmentActivity activity, TrackInfo trackInfo, ListenerImpl listenerImpl, StartLoadContinuation continuation) {
        try {
            // n behaves exactly like m, so the only formats this bridge serves are the banner in k
            // and the interstitial in l.
            throw new EnumException(AdErrorType.UNSUPPORTED);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape as if unchecked; the declared
        // RuntimeException return type only allows callers to write throw rethrow(...), and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
