/*
 * Base class for ad loaders. The constructor turns a pixel size into an aspect ratio and a dp
 * width, and subclasses implement loadAd. fetchContent downloads a response body through the HTTP
 * client of ImageLoaderManager. Every call to fetchContent counts toward retryCount, so one
 * instance makes at most five calls that go past the limit check. On a network failure the
 * exception goes to reportError and a fallback is applied to the given offsets.
 */
package com.bytedance.sdk.openadsdk.core.loader;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.download.UrlRequest;
import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import app.util.AppUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 加载器基类：记录尺寸信息，并拉取响应内容（最多 5 次）
 */
public abstract class AdLoader2 {

    public final Context appContext;
    public LoadState state;
    public int widthDp = 0;
    /**
     * Stays 0.0 unless both constructor sizes are positive; for example, 600 and 500 give 1.2.
     */
    public double aspectRatio = 0.0f;
    /**
     * Incremented before the null check in fetchContent, so a call with a null request also uses
     * up one of the five attempts.
     */
    public int retryCount;
    public int errorCode;

    public AdLoader2(Context context, int id, int height) {
        if (id > 0 && height > 0) {
            this.aspectRatio = (double) id / (double) height;
        }
        float density = ScreenUtils.getDensity(context);
        if (density != 0.0f && id > 0) {
            // Converts pixels to dp and truncates the fraction: 720 px at density 2.0 gives 360,
            // and 725 px gives 362.
            this.widthDp = (int) ((float) id / density);
        }
        // The application context is stored rather than the context the caller passed in.
        this.appContext = context.getApplicationContext();
    }

    public abstract AdBid loadAd(String clientId, List<Offset> slotId);

    public void reportError(Exception exception, int requestId) {
        try {
            JSONObject errorJson = new JSONObject();
            // Any failure while building or reporting the JSON is swallowed, so reporting never
            // throws into fetchContent.
            errorJson.put(AppUtils.decodeBase64Utf8(""), exception.getMessage());
            errorJson.put(AppUtils.decodeBase64Utf8(""), requestId);
            CacheManager.getInstance()
                    .reportJson(AppUtils.decodeBase64Utf8(""), errorJson);
        } catch (Exception ignored) {
        }
    }

    /**
     * Empty or non-numeric text allows a retry. A number allows it only below 2, so "0" and "1"
     * pass and "2" does not.
     */
    public boolean isRetryAllowed(String errorCodeText) {
        if (TextUtils.isEmpty(errorCodeText)) {
            return true;
        }
        try {
            return Integer.parseInt(errorCodeText) < 2;
        } catch (NumberFormatException ignored) {
            return true;
        }
    }

    /**
     * 发起网络请求获取响应体
     */
    public String fetchContent(String requestId, List<Offset> slotId) {
        // The sixth and later calls return null without making a request.
        if (this.retryCount >= 5) {
            return null;
        }
        retryCount++;
        if (requestId == null) {
            return null;
        }
        String bodyResult = null;
        try {
            UrlRequest request = ImageLoaderManager.getInstance()
                    .getHttpClient().createStreamer();
            request.setUrl(requestId);
            Response response = request.execute();
            bodyResult = response.getBody();
            // If execute or getBody throws, close is not reached and control goes to the catch
            // block.
            response.close();
        } catch (Exception error) {
            // Failures are reported with request id 0, and the method then returns null.
            reportError(error, 0);
            if (!slotId.isEmpty()) {
                Offset.applyOffsets(slotId, ReportParamSource.LOADER_FALLBACK, -1L, null);
            }
        }
        return bodyResult;
    }

    public static class LoadState {
        public int width;
        public int height;
        public boolean fromCache;
    }
}
