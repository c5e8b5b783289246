/*
 * Turns moments of ad display and playback into analytics events. Most methods build a HashMap of
 * extras and pass it, with the AdModel and an event tag, to the event-layer AdEventReporter. They
 * call either reportMapEvent or reportWithExtras, and reportWithExtras also takes a duration.
 * reportSizeChange instead submits a JSON-bodied ReportRequest to the CacheManager task queue.
 * Several methods label the ad kind using AdModel.isVideoAd.
 */
package com.bytedance.sdk.openadsdk.component.stats;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.VideoPlayInfo;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.cache.TaskCallback;
import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.util.TimeUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {

    public static void reportSizeChange(final int width, final int height) {

        // build() runs when the manager executes the task, so the request is assembled later from
        // the captured final width and height.
        CacheManager.getInstance().submitTask(new TaskCallback() {
            @Override
            public HttpRequest build() throws JSONException {

                JSONObject params = new JSONObject();
                params.put(AppUtils.decodeBase64Utf8(""), width);
                params.put(AppUtils.decodeBase64Utf8(""), height);
                return ReportRequest.newRequest().setTag(AppUtils.decodeBase64Utf8("")).setReferrer(params.toString());
            }
        });
    }

    public static void reportClick(AdModel model) {
        // The fully qualified name is needed because this class has the same simple name.
        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportMapEvent(
                model,
                AppUtils.decodeBase64Utf8(""),
                (Map<String, Object>) null
        );
    }

    public static void reportProgress(AdModel model, int current, int duration, float speed) {

        Map<String, Object> extras = new HashMap<>();
        // Same ad-kind entry as in the other methods, chosen by isVideoAd.
        extras.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.isVideoAd(model) ? "" : ""));
        extras.put(AppUtils.decodeBase64Utf8(""), current);
        extras.put(AppUtils.decodeBase64Utf8(""), duration);
        extras.put(AppUtils.decodeBase64Utf8(""), speed);

        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportMapEvent(
                model,
                AppUtils.decodeBase64Utf8(""),
                extras
        );
    }

    public static void reportPlayEnd(AdModel model, int type, VideoPlayInfo info) {

        // Stays 0 when info is null, so the event then carries only the ad kind and the end type.
        long videoDuration = 0;

        Map<String, Object> extras = new HashMap<>();
        extras.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.isVideoAd(model) ? "" : ""));
        extras.put(AppUtils.decodeBase64Utf8(""), type);

        if (info != null) {
            // Mutates the caller's info by stamping the end time now, so later reads of getEndTime
            // see this call's time.
            info.setEndTime(TimeUtils.getCurrentTime());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getStartTime());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getEndTime());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getPlayCount());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getVideoWidth());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getBufferCount());
            extras.put(AppUtils.decodeBase64Utf8(""), info.getBufferDuration());
            // The error flag is encoded as 1 or 0, and the message is added only when the flag is
            // set.
            extras.put(AppUtils.decodeBase64Utf8(""), info.hasError ? 1 : 0);
            if (info.hasError) {
                extras.put(AppUtils.decodeBase64Utf8(""), info.errorMessage);
            }
            // Reported duration is the played time taken from info, not the length of the video.
            videoDuration = info.getPlayedMs();
        }
        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportWithExtras(model, AppUtils.decodeBase64Utf8(""), videoDuration, extras);
    }

    public static void reportPlayStart(AdModel model, long duration) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.isVideoAd(model) ? "" : ""));

        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportWithExtras(model, AppUtils.decodeBase64Utf8(""), duration, extras);
    }

    public static void reportSpeed(final AdModel model, long duration, float speed, boolean isSpeedUp) {

        Map<String, Object> extras = new HashMap<>();
        extras.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.isVideoAd(model) ? "" : ""));

        if (isSpeedUp) {
            extras.put(AppUtils.decodeBase64Utf8(""), speed);

            //计算加速时间
            double d = duration * 1.0 / 10.0;
            // Duration divided by ten, then by speed, truncated: duration 3000 at speed 2 gives
            // 300.0 / 2 = 150.
            extras.put(AppUtils.decodeBase64Utf8(""), (int) (d / speed));

        } else {
            // Slowing down records only the speed, with no derived time.
            extras.put(AppUtils.decodeBase64Utf8(""), speed);
        }

        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportMapEvent(model, AppUtils.decodeBase64Utf8(""), extras);
    }

    public static void reportPause(AdModel model, long duration, boolean isContinued) {

        Map<String, Object> extras = new HashMap<>();
        // Encodes continuation as 1 and otherwise 2.
        extras.put(AppUtils.decodeBase64Utf8(""), isContinued ? 1 : 2);
        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportWithExtras(model, AppUtils.decodeBase64Utf8(""), duration, extras);
    }

    public static void reportShow(AdModel model) {

        Map<String, Object> extras = new HashMap<>();
        extras.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.isVideoAd(model) ? "" : ""));
        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportMapEvent(model, AppUtils.decodeBase64Utf8(""), extras);
    }

    public static void reportDuration(AdModel model, long duration, boolean completed) {

        Map<String, Object> extras = new HashMap<>();
        // Requires getVideoInfo to be non-null, since it is dereferenced twice without a check.
        extras.put(AppUtils.decodeBase64Utf8(""), model.getVideoInfo().getVideoId());
        extras.put(AppUtils.decodeBase64Utf8(""), model.getVideoInfo().getVideoType());
        // Completion uses the same 1/2 encoding as the pause event.
        extras.put(AppUtils.decodeBase64Utf8(""), completed ? 1 : 2);
        com.bytedance.sdk.openadsdk.event.AdEventReporter.reportWithExtras(model, AppUtils.decodeBase64Utf8(""), duration, extras);
    }
}
