/*
 * Pushes MRAID state and events from native code into an ad WebView. initMraidView registers the
 * WebView with WindVaneBridge. initMraidState sends orientation, the default and current
 * positions, screen and max size, and a property map, then fires the ready event last.
 * firePositionChange sends a Base64-encoded JSON event carrying two values and the screen density.
 * Each method catches Throwable and only logs it, so a failure never reaches the caller.
 */
package com.anythink.expressad.mbbanner.bridge;

import android.content.res.Configuration;
import android.util.Base64;
import android.webkit.WebView;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.atsignalcommon.mraid.CallMraidJS;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.foundation.util2.DensityUtil;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class MraidBridge {
    private static final String TAG = AppUtils.decodeBase64Utf8("");

    public static void initMraidView(WebView webView) {
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        WindVaneBridge.getInstance();
        WindVaneBridge.initWebView(webView);
    }

    public static void firePositionChange(WebView webView, float l, float r) {
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        try {
            JSONObject properties = new JSONObject();
            properties.put(AppUtils.decodeBase64Utf8(""), l);
            properties.put(AppUtils.decodeBase64Utf8(""), r);
            // Density is read from the SDK-wide context, not from the WebView's own context.
            properties.put(AppUtils.decodeBase64Utf8(""), DensityUtil.getDensity(SdkConfig.getInstance().getContext()));
            // Flag 2 is Base64.NO_WRAP, so the encoded payload has no line breaks; getBytes uses
            // the platform default charset.
            String encodedProperties = Base64.encodeToString(properties.toString().getBytes(), 2);
            WindVaneBridge.getInstance();
            WindVaneBridge.fireEvent(webView, AppUtils.decodeBase64Utf8(""), encodedProperties);
        } catch (Throwable throwable) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), throwable);
        }
    }

    private static void fireSizeChange(WebView webView, int l, int r) {
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        try {
            CallMraidJS.getInstance().fireSizeChangeEvent(webView, l, r);
        } catch (Throwable throwable) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), throwable);
        }
    }

    /**
     * The same l, r, b, t values are sent as both the default and the current position, so both
     * start out equal.
     */
    public static void initMraidState(WebView webView, int l, int r, int b, int t) {
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        try {
            // Three-way mapping: landscape, portrait, and any other value such as
            // ORIENTATION_UNDEFINED falling to the third name.
            int orientation = SdkConfig.getInstance().getContext().getResources().getConfiguration().orientation;
            JSONObject orientationProperties = new JSONObject();
            String orientationName;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientationName = AppUtils.decodeBase64Utf8("");
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientationName = AppUtils.decodeBase64Utf8("");
            } else {
                orientationName = AppUtils.decodeBase64Utf8("");
            }
            orientationProperties.put(AppUtils.decodeBase64Utf8(""), orientationName);
            orientationProperties.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // Screen size is sent as floats, while the max size below uses int values from a
            // separate map.
            float screenWidth = DeviceInfo2.getScreenWidth(SdkConfig.getInstance().getContext());
            float screenHeight = DeviceInfo2.getScreenHeight(SdkConfig.getInstance().getContext());
            HashMap<String, Integer> screenSize = DeviceInfo2.getScreenSizeMap(SdkConfig.getInstance().getContext());
            // Unboxing a missing key throws NullPointerException, which the Throwable handler
            // catches; because the fire calls come later, no MRAID events are sent at all in that
            // case.
            int scrWidth = screenSize.get(AppUtils.decodeBase64Utf8(""));
            int scrHeight = screenSize.get(AppUtils.decodeBase64Utf8(""));
            HashMap<String, Object> mraidProperties = new HashMap<>();
            mraidProperties.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            mraidProperties.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            mraidProperties.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // The orientation JSON object is nested as one value inside the property map sent by
            // fireChangeEventForPropertys.
            mraidProperties.put(AppUtils.decodeBase64Utf8(""), orientationProperties);
            CallMraidJS.getInstance().fireSetDefaultPosition(webView, l, r, b, t);
            CallMraidJS.getInstance().fireSetCurrentPosition(webView, l, r, b, t);
            CallMraidJS.getInstance().fireSetScreenSize(webView, screenWidth, screenHeight);
            CallMraidJS.getInstance().fireSetMaxSize(webView, scrWidth, scrHeight);
            CallMraidJS.getInstance().fireChangeEventForPropertys(webView, mraidProperties);
            // The ready event is fired after every property and size call so the page sees
            // complete state when it becomes ready.
            CallMraidJS.getInstance().fireReadyEvent(webView);
        } catch (Throwable throwable) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), throwable);
        }
    }

    private static void fireViewable(WindVaneWebView webView, boolean v) {
        try {
            // The boolean is mapped to one of two strings before being passed to the JS layer.
            CallMraidJS.getInstance().fireSetIsViewable(webView, v ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
        } catch (Throwable throwable) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), throwable);
        }
    }
}
