/*
 * Sends cache-related analytics events for an ad through AdEventReporter, and only when
 * AdModelUtils marks the model as cacheable (or zip-cacheable for the error and timing events).
 * Start events carry no extra data. Error events attach a numeric code and a message. Timing
 * events attach the request and unpack durations in milliseconds, which PreloadTask computes.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class CacheEventReporter {

    /**
     * Unlike the other two methods, this one has no explicit null check; the model goes straight
     * to isCacheable.
     */
    public static void reportCacheStart(Context context, AdModel model) {
        if (AdModelUtils.isCacheable(model)) {
            AdEventReporter.reportEvent(context, model,
                    AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null);
        }
    }

    /**
     * The classes in this package call this with -700 (download failure), -701 (no resource URL),
     * -702 (package already cached) and -704 (unpack failure). The message may be null.
     */
    public static void reportCacheError(Context context, AdModel model, int code, String message) {
        if (model != null && (AdModelUtils.isZipCacheable(model) || AdModelUtils.isCacheable(model))) {
            Map<String, Object> params = new HashMap<>();
            params.put(AppUtils.decodeBase64Utf8(""), code);
            params.put(AppUtils.decodeBase64Utf8(""), message);
            AdEventReporter.reportMap(context, model,
                    AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), params);
        }
    }

    /**
     * Both durations are zero when no timing entry was found for the ad.
     */
    public static void reportCacheTiming(Context context, AdModel model, long request, long download) {
        if (model != null && (AdModelUtils.isZipCacheable(model) || AdModelUtils.isCacheable(model))) {
            Map<String, Object> params = new HashMap<>();
            params.put(AppUtils.decodeBase64Utf8(""), request);
            params.put(AppUtils.decodeBase64Utf8(""), download);
            AdEventReporter.reportMap(context, model,
                    AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), params);
        }
    }
}
