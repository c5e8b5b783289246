/*
 * Wraps a ResultListener to forward load results and, on failure, report an ad event with the
 * error details and the time elapsed since the wrapper was created.
 */
package com.bytedance.sdk.openadsdk.image2;

import android.os.SystemClock;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.imageloader.NetResponse;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.callback.EventCallback;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.utils.SystemInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsCallback implements ResultListener {
    private ResultListener delegate = null;
    private AdModel model;
    /**
     * Taken when the wrapper is constructed, on the monotonic clock, so wall-clock changes do not
     * skew the elapsed time.
     */
    private long startTime = SystemClock.elapsedRealtime();
    private String url;

    public StatsCallback(AdModel model, String url, ResultListener callback) {
        this.delegate = callback;
        this.model = model;
        this.url = url;
    }

    /**
     * Static accessors let the anonymous EventCallback below read startTime and url from the
     * enclosing instance.
     */
    public static long getStartTime(StatsCallback callback) {
        return callback.startTime;
    }

    public static StatsCallback create(AdModel model, String url, ResultListener callback) {
        return new StatsCallback(model, url, callback);
    }

    public static String getUrl(StatsCallback callback) {
        return callback.url;
    }

    @Override
    public void onResponse(NetResponse response) {
        if (this.delegate != null) {
            this.delegate.onResponse(response);
        }
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // The wrapped listener is told first; the report is sent only when a model is present and
        // its log extra string is non-empty.
        if (this.delegate != null) {
            this.delegate.onError(code, msg, throwable);
        }
        if (this.model != null) {
            final String adLogExtra = SystemInfoUtils.getAdLogExtra(this.model);
            if (!TextUtils.isEmpty(adLogExtra)) {
                AdEventReporter.reportWithCallback(System.currentTimeMillis(), this.model, adLogExtra, AppUtils.decodeBase64Utf8(""), new JSONObject(), null, new EventCallback() {
                    @Override
                    public void fill(JSONObject fillObj) throws JSONException {
                        // Elapsed time is measured when the reporter calls fill, not when onError
                        // ran; a wrapper built at 5000 ms whose event is filled at 5350 ms reports
                        // 350.
                        long elapsedRealtime = SystemClock.elapsedRealtime() - StatsCallback.getStartTime(StatsCallback.this);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(AppUtils.decodeBase64Utf8(""), code);
                        jsonObject.put(AppUtils.decodeBase64Utf8(""), msg);
                        jsonObject.put(AppUtils.decodeBase64Utf8(""), elapsedRealtime);
                        jsonObject.put(AppUtils.decodeBase64Utf8(""), StatsCallback.getUrl(StatsCallback.this));
                        // The error details go in as one serialized JSON string, while the elapsed
                        // time is also written as a separate top-level number.
                        fillObj.put(AppUtils.decodeBase64Utf8(""), jsonObject.toString());
                        fillObj.put(AppUtils.decodeBase64Utf8(""), elapsedRealtime);
                    }
                });
            }
        }
    }
}
