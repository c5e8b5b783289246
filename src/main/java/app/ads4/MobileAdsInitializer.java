/*
 * Sends ad load requests to a loader for each format and starts the Google Mobile Ads SDK. Each of
 * the four overridden load methods compares the request's path with a decoded constant. On a
 * mismatch it throws an invalid-request error; otherwise it passes the activity, request, callback
 * and continuation to a new loader and returns that loader's result. initializeAds is separate: in
 * test mode it registers a hashed device identifier as a test device before starting the SDK,
 * otherwise it only starts the SDK.
 */
package app.ads4;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.ads5.AppOpenAdLoader;
import app.ads5.BannerAdLoader;
import app.ads5.InterstitialAdLoader;
import app.ads5.NativeAdLoader;
import config.AdConfig;
import app.data.TrackInfo;
import app.error.EnumException;
import app.holder.AdErrorType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import text.StringUtils;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import ads.model.StartLoadContinuation;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

public final class MobileAdsInitializer extends android.support.v4.media.b_2 {
    @Override
    public final Object k(FragmentActivity fragment, TrackInfo file, ListenerImpl callback, StartLoadContinuation cont) {
        if (!Intrinsics.areEqual(file.path, AppUtils.decodeBase64Utf8(""))) {
            throw new EnumException(AdErrorType.INVALID_REQUEST);
        } else {
            return new BannerAdLoader().load(fragment, file, callback, cont);
        }
    }

    @Override
    public final Object l(FragmentActivity fragment, TrackInfo file, ListenerImpl callback, StartLoadContinuation cont) {
        if (!Intrinsics.areEqual(file.path, AppUtils.decodeBase64Utf8(""))) {
            throw new EnumException(AdErrorType.INVALID_REQUEST);
        } else {
            return new InterstitialAdLoader().load(fragment, file, callback, cont);
        }
    }

    @Override
    public final Object m(FragmentActivity fragment, TrackInfo file, ListenerImpl callback, StartLoadContinuation cont) {
        // Native requests accept either of two decoded constants; the error is thrown only when
        // the path matches neither.
        if (!(Intrinsics.areEqual(file.path, AppUtils.decodeBase64Utf8(""))) && !(Intrinsics.areEqual(file.path, AppUtils.decodeBase64Utf8("")))) {
            throw new EnumException(AdErrorType.INVALID_REQUEST);
        } else {
            return new NativeAdLoader().load(fragment, file, callback, cont);
        }
    }

    @Override
    public final Object n(FragmentActivity fragment, TrackInfo file, ListenerImpl callback, StartLoadContinuation cont) {
        if (!Intrinsics.areEqual(file.path, AppUtils.decodeBase64Utf8(""))) {
            throw new EnumException(AdErrorType.INVALID_REQUEST);
        } else {
            return new AppOpenAdLoader().load(fragment, file, callback, cont);
        }
    }

    public final void initializeAds(Application applicationContext, AdConfig localAdConfig) throws NoSuchAlgorithmException {
        // The test-device configuration is set before MobileAds.initialize runs, so it is already
        // in place when the SDK starts.
        if (localAdConfig.testMode) {
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            String androidId = Settings.Secure.getString(applicationContext.getContentResolver(), AppUtils.decodeBase64Utf8(""));
            String deviceId;
            // A null Android ID, or a device name that contains the decoded marker, falls back to
            // a fixed decoded identifier, so hashing always has a non-null input.
            if (androidId == null || StringUtils.contains(Build.DEVICE, AppUtils.decodeBase64Utf8(""), false)) {
                deviceId = AppUtils.decodeBase64Utf8("");
            } else {
                deviceId = androidId;
            }
            // getInstance throws NoSuchAlgorithmException if the decoded algorithm name is
            // unknown, and this method declares and passes that exception on.
            MessageDigest digest = MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
            byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
            digest.update(bytes);

            // Signum 1 makes the digest read as a non-negative number, so a digest whose first
            // byte is 0x80 or higher is still formatted without a minus sign.
            BigInteger bigInteger = new BigInteger(1, digest.digest());
            String formatted = String.format(
                    Locale.US,
                    AppUtils.decodeBase64Utf8(""),
                    new Object[]{bigInteger}
            );

            // The test-device list holds only the one formatted hash for this device.
            List<String> testDeviceIds = java.util.Collections.singletonList(formatted);
            RequestConfiguration configuration = builder.setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }

        MobileAds.initialize(applicationContext);
    }

}
