/*
 * A default AdCallback and the base of the ad platforms. A platform receives its ad through f,
 * which stores it in current. j then picks one of the format loaders k, l, m or n by the ad's
 * genre. Each loader throws UNSUPPORTED_FORMAT unless a subclass overrides it, so a platform
 * supports exactly the formats it overrides. On the callback side, visibility changes go to b and
 * the other callbacks are empty. createAdView returns null, so no custom native view is built
 * unless it is overridden.
 */
package android.support.v4.media;

import ads.model.StartLoadContinuation;
import androidx.fragment.app.FragmentActivity;
import app.ads.nativead.NativeAdViewBuilder;
import app.ads2.AdCallback;
import app.data.TrackInfo;
import app.error.EnumException;
import app.holder.AdErrorType;
import app.holder.KeyedValue;
import app.util.AppUtils;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

// R8 horizontally-merged base of the app's ad classes: the ad-network platform (init i, load j dispatching to
// banner k, interstitial l, native m, app-open n) and the open ad-show callback (b = shown/hidden hook).
public class b_2 implements AdCallback {
    public TrackInfo current;

    // network SDK start-up, for platforms that need the activity
    public void i(FragmentActivity activity) {
    }

    // the ad about to be loaded through this platform
    public void f(TrackInfo ad) {
        // current is overwritten on each call, so only the last ad passed to f is kept.
        this.current = ad;
    }

    // loads ad by its format (TrackInfo.genre); a format the platform lacks ends in UNSUPPORTED_FORMAT
    public Object j(FragmentActivity activity, TrackInfo ad, ListenerImpl listener, StartLoadContinuation continuation) throws EnumException {
        // genre is compared with each format name in turn and the first match wins. A genre that
        // matches none, including null, falls through to the exception below.
        String format = ad.genre;
        if (AppUtils.decodeBase64Utf8("").equals(format)) {
            return k(activity, ad, listener, continuation);
        }
        if (AppUtils.decodeBase64Utf8("").equals(format)) {
            return l(activity, ad, listener, continuation);
        }
        if (AppUtils.decodeBase64Utf8("").equals(format)) {
            return m(activity, ad, listener, continuation);
        }
        if (AppUtils.decodeBase64Utf8("").equals(format)) {
            return n(activity, ad, listener, continuation);
        }
        // The same error type is thrown here and by the default loaders, so an unknown genre and a
        // format the platform never implemented look the same to the caller.
        throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
    }

    public Object k(FragmentActivity activity, TrackInfo ad, ListenerImpl listener, StartLoadContinuation continuation) throws EnumException {
        throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
    }

    public Object l(FragmentActivity activity, TrackInfo ad, ListenerImpl listener, StartLoadContinuation continuation) throws EnumException {
        throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
    }

    public Object m(FragmentActivity activity, TrackInfo ad, ListenerImpl listener, StartLoadContinuation continuation) throws EnumException {
        throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
    }

    public Object n(FragmentActivity activity, TrackInfo ad, ListenerImpl listener, StartLoadContinuation continuation) throws EnumException {
        throw new EnumException(AdErrorType.UNSUPPORTED_FORMAT);
    }

    // ad shown (visible) or hidden; subclasses react here
    public void b(boolean visible, boolean timer) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShowFailed(int errorCode, String errorMessage) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdVisibilityChanged(boolean visible, boolean timer) {
        b(visible, timer);
    }

    @Override
    public NativeAdViewBuilder createAdView(KeyedValue feedItem) {
        return null;
    }
}
