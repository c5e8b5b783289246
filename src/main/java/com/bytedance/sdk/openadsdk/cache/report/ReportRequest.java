/*
 * Holds the fields of one report and turns them into a JSON object through toJson, which the queue
 * reaches through HttpRequest. Callers start with newRequest or create and chain setters, each
 * returning the object typed as T. toJson always writes a fixed set of entries: app id, version
 * name, timestamp, context info, extra info, a nested device-info object and priority. Each other
 * field is added only when it is non-empty, or positive for the duration. Both JSON builders catch
 * every Throwable and return whatever they had written before the failure.
 */
package com.bytedance.sdk.openadsdk.cache.report;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.ModelKeys;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.com.bytedance.overseas.sdk.prefs.PrefsStore;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * The self-referential type parameter lets chained setters return the caller's declared type;
 * newRequest fixes it to the raw ReportRequest.
 */
public class ReportRequest<T extends ReportRequest> implements HttpRequest {

    /**
     * Decoded once, when each instance is constructed.
     */
    private String appId = AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8(""));
    private String tag;
    private String eventName;
    private String sessionId;
    /**
     * Captured in whole seconds at construction, not when toJson runs; for example, 12,345 ms
     * gives 12.
     */
    private long timestamp = System.currentTimeMillis() / 1000;
    private String referrer;
    private String source;
    private String deviceId;
    private String cacheKey;
    /**
     * Both default to zero. toJson always writes priority but omits the duration while it stays
     * zero.
     */
    private int priority = 0;
    private int durationMs = 0;
    private String errorMessage;

    /**
     * Unchecked cast; correct only while T is this object's own class or a supertype of it.
     */
    private T self() {
        return (T) this;
    }

    private Object type;
    private String body;
    private Object adType;
    private String data;

    /**
     * Same as newRequest.
     */
    public static ReportRequest<ReportRequest> create() {
        return newRequest();
    }

    public T setType(Object type) {
        this.type = type;
        return self();
    }

    public T setBody(String body) {
        this.body = body;
        return self();
    }

    public T setAdType(Object adType) {
        this.adType = adType;
        return self();
    }

    public T setData(String data) {
        this.data = data;
        return self();
    }

    private String requestId;
    private long playDuration;
    private int playPercent;
    private String adId;
    private Object extra;

    public T setRequestId(String requestId) {
        this.requestId = requestId;
        return self();
    }

    public T setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return self();
    }

    public T setPlayPercent(int playPercent) {
        this.playPercent = playPercent;
        return self();
    }

    public T setAdId(String adId) {
        this.adId = adId;
        return self();
    }

    public T setExtra(Object extra) {
        this.extra = extra;
        return self();
    }

    public static ReportRequest<ReportRequest> newRequest() {
        return new ReportRequest<ReportRequest>();
    }

    public String getTag() {
        return tag;
    }

    public T setTag(String tag) {
        this.tag = tag;
        return self();
    }

    public T setReferrer(String referrer) {
        this.referrer = referrer;
        return self();
    }

    public T setSource(String source) {
        this.source = source;
        return self();
    }

    public T setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return self();
    }

    public T setEventName(String eventName) {
        this.eventName = eventName;
        return self();
    }

    public T setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return self();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Turns a null or empty id into "", so toJson never writes null for it.
     */
    public String getAppId() {
        return TextUtils.isEmpty(appId) ? "" : appId;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public T setDurationMs(int durationMs) {
        this.durationMs = durationMs;
        return self();
    }

    public T setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return self();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSource() {
        return source;
    }

    /**
     * Reads every value through its getter at call time, so calling it twice can give different
     * timestamps for the context or device values but not for the stored timestamp.
     */
    @JProtect
    @Keep
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // These entries are written on every call, whatever the optional fields hold.
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getAppId());
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), SystemInfoUtils.getVersionName());
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getTimestamp());
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), ContextUtils.getInfo(AppContext.getContext()));
            // Substitutes "" when the SDK config has no extra info.
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), TextUtils.isEmpty(AdSdkConfig.getInstance().getExtraInfo()) ? "" : AdSdkConfig.getInstance().getExtraInfo());
            // Nests a freshly built device-info object under its own key.
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), buildDeviceInfo());
            // From here on, each field is written only when it is set: strings must be non-empty.
            if (!TextUtils.isEmpty(getTag())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getTag());
            }
            // Written even at its default of zero.
            json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getPriority());
            if (!TextUtils.isEmpty(getCacheKey())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getCacheKey());
            }
            if (!TextUtils.isEmpty(getSessionId())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getSessionId());
            }
            if (!TextUtils.isEmpty(getEventName())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getEventName());
            }
            // Zero and negative durations are both left out.
            if (getDurationMs() > 0) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getDurationMs());
            }
            if (!TextUtils.isEmpty(getErrorMessage())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getErrorMessage());
            }
            if (!TextUtils.isEmpty(getDeviceId())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getDeviceId());
            }
            if (!TextUtils.isEmpty(getReferrer())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getReferrer());
            }
            if (!TextUtils.isEmpty(getSource())) {
                json.put(AdModel.AdDownloadInfo.decodeKey(AppUtils.decodeBase64Utf8("")), getSource());
            }
        } catch (Throwable t) {
            // After a failure, the object returned still holds every entry put before the
            // exception.
            t.printStackTrace();
        }
        return json;
    }

    @JProtect
    @Keep
    private JSONObject buildDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), 1);
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), Build.MODEL);
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), Build.MANUFACTURER);
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), SystemInfoUtils.getPackageName());
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), SystemInfoUtils.getUserAgent());
            json.put(ModelKeys.decodeKey(AppUtils.decodeBase64Utf8("")), PrefsStore.getInstance().getCachedValue());
        } catch (Throwable ignored) {
        }

        return json;
    }

    /**
     * An empty or null cache key leaves its key out of toJson.
     */
    public T setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public T setPriority(int priority) {
        this.priority = priority;
        return self();
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Seconds since the epoch, as set at construction.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
