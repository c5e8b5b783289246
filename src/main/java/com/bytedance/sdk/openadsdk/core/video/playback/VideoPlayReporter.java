/*
 * Starts a video preload for a model and reports its lifecycle to ad metrics. playVideo drops
 * models that need no preload and reads an ad and a slot from the model's tags. It sends a prepare
 * report, then hands the model to the shared preloader with a wrapping listener. That listener
 * passes start, complete and error callbacks to the caller before sending the matching report.
 * Each public report method delegates to a private builder that puts the model's URL and sizes, a
 * slot type name and extra parameters in a BaseEvent for AdVideoReporter, and every builder is
 * skipped when isPlayable is false.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.preload.PreloadHandler;
import com.bykv.vk.openvk.component.video.cache3.VideoCacheManager;
import com.bykv.vk.openvk.component.video.preload.VideoPreloader;
import com.bytedance.sdk.component.network.http.UrlResolver;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.report.metrics.model.AdEventRecord;
import com.bytedance.sdk.openadsdk.report.metrics.model.BaseEvent;
import com.bytedance.sdk.openadsdk.report.metrics.model.NamedLongValue;
import com.bytedance.sdk.openadsdk.report.metrics.model.NamedSizeValue;
import com.bytedance.sdk.openadsdk.report.metrics.model.TimedRecord;
import com.bytedance.sdk.openadsdk.video.report.AdVideoReporter;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import org.json.JSONObject;

public class VideoPlayReporter {
    
    /**
     * One preloader shared by every call; on API 23 and above playVideo sends each accepted model
     * through it.
     */
    public static final PreloadHandler mediaPlayer = new VideoPreloader();
    
    public static void playVideo(VideoModel model, final PreloadHandler.PreloadListener listener) {


        // Nothing to fetch: a zero or negative preload size only goes on when the whole file is to
        // be preloaded.
        if (model.getPreloadSize() <= 0 && !model.isFullPreload()) {
            return;
        }
        
        if (model.getPreloadMode() == -2) {
            return;
        }

        // Timeouts are set on the model before it reaches the preloader or the cache queue, so
        // both paths see 6000 for connect, read and write.
        model.setConnectTimeout(6000);
        model.setReadTimeout(6000);
        model.setWriteTimeout(6000);


        final boolean hasAd = model.getTag( AppUtils.decodeBase64Utf8("")) != null && model.getTag( AppUtils.decodeBase64Utf8("")) instanceof AdModel;

        final boolean hasSlot = model.getTag( AppUtils.decodeBase64Utf8("")) != null && model.getTag( AppUtils.decodeBase64Utf8("")) instanceof AdSlot;

        // ad and slot are only taken when both tags are present
        final AdModel ad = (hasAd && hasSlot) ?
                (AdModel) model.getTag( AppUtils.decodeBase64Utf8("")) : null;

        final AdSlot slot = (hasAd && hasSlot) ?
                (AdSlot) model.getTag( AppUtils.decodeBase64Utf8("")) : null;

        // The prepare report goes out before the preload starts, so it comes before any start,
        // complete or error report.
        if (ad != null && slot != null) {
            reportPlayPrepare(model, ad, slot);
        }

        // Start of the timing window; complete and error reports send elapsedRealtime minus this
        // value, so a finish 1200 ms later reports a cost of 1200.
        final long startTime = SystemClock.elapsedRealtime();

        // Wraps the caller's listener: the caller is told first, then the report is sent only when
        // both an ad and a slot were found.
        PreloadHandler.PreloadListener wrapperListener = new PreloadHandler.PreloadListener() {
            @Override
            public void onStart(VideoModel videoModel, int i) {
                if (listener != null) {
                    listener.onStart(videoModel, i);
                }
                if (ad != null && slot != null) {
                    reportPlayStart(model, ad, slot);
                }
                Logger2.debug(    AppUtils.decodeBase64Utf8(""),     AppUtils.decodeBase64Utf8(""), model.getCacheKey());
            }

            @Override
            public void onComplete(VideoModel videoModel, int i) {
                if (listener != null) {
                    listener.onComplete(videoModel, i);
                }
                if (ad != null && slot != null) {
                    long now = SystemClock.elapsedRealtime();
                    reportPlayDuration(model, ad, slot, now - startTime);
                }

            }

            @Override
            public void onError(VideoModel videoModel, int i, String s) {
                if (listener != null) {
                    listener.onError(videoModel, i, s);
                }

                if (ad != null && slot != null) {
                    long now = SystemClock.elapsedRealtime();
                    reportPlayFailure(model, ad, slot, now - startTime, i, s);
                }
            }

        };

        // An unsupported URL ends the call before anything is preloaded: the caller gets code 404,
        // the report gets code -1, and the wrapper listener is never used.
        if (!isSupportedUrl(model.getUrl())) {
            if (listener != null) {
                listener.onError(model, 404,     AppUtils.decodeBase64Utf8("") + model.getUrl());
            }
            long now = SystemClock.elapsedRealtime();
            if (ad != null && slot != null) {
                reportPlayFailure(model, ad, slot, now - startTime, -1, AppUtils.decodeBase64Utf8(""));
            }
            return;
        }
        // Preload mode 1 starts nothing here. Below API 23 the model is only queued in the cache
        // manager without the wrapper listener, so that path sends no start, complete or error
        // reports.
        if (model.getPreloadMode() != 1) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Exceptions from preload are logged and swallowed; the caller's listener gets no
                // error for them.
                try {
                    mediaPlayer.preload(AppContext.getContext(), model, wrapperListener);
                } catch (Exception e) {
                    Logger2.error(    AppUtils.decodeBase64Utf8(""), e.getMessage());
                }
            } else {
                VideoCacheManager.getInstance().enqueue(model);
            }
        }
    }

    public static void reportPlayStart(VideoModel model, AdModel ad, AdSlot slot) {
        reportPlayBegin(model, ad, slot);
    }

    public static void reportPlayDuration(VideoModel model, AdModel ad, AdSlot slot, long cost) {
        reportPlayProgress(model, ad, slot, cost);
    }

    public static void reportPlayFailure(VideoModel model, AdModel ad, AdSlot slot, long cost, int errorCode, String msg) {
        reportPlayError(model, ad, slot, cost, errorCode, msg);
    }


    /**
     * False only below API 23 with preload mode 0; every report builder returns early in that
     * case.
     */
    private static boolean isPlayable(VideoModel model) {
        return Build.VERSION.SDK_INT >= 23 || model.getPreloadMode() != 0;
    }

    /**
     * A known three- or four-character prefix, compared case-insensitively, is rewritten into
     * another prefix, and the URL is accepted only if UrlResolver resolves the result. Null or
     * empty URLs are rejected.
     */
    public    static boolean isSupportedUrl(final  String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String realUrl = url;
        if (url.regionMatches(true, 0,                                                              AppUtils.decodeBase64Utf8(""), 0, 3)) {
            realUrl =                  AppUtils.decodeBase64Utf8("") + url.substring(3);
        } else if (url.regionMatches(true, 0,                                                                 AppUtils.decodeBase64Utf8(""), 0, 4)) {
            realUrl =                     AppUtils.decodeBase64Utf8("") + url.substring(4);
        }

        return UrlResolver.resolve(realUrl) != null;
    }

    private static void reportPlayPrepare(VideoModel model, AdModel ad, AdSlot slot) {
        
        if (!isPlayable(model)) {
            return;
        }
        
        // With full preload the reported size is the whole file size, otherwise the requested
        // preload size.
        long preloadSize = model.isFullPreload() ? model.getFileSize() : model.getPreloadSize();
        String slotType = SystemInfoUtils.typeToName(slot.getDurationSlotType());
        
        JSONObject extJson = AdVideoReporter.buildParams(ad, null, -1, model.getPreloadMode());
        NamedSizeValue value = new NamedSizeValue(model.getUrl(), preloadSize);
        
        AdVideoReporter.reportK(new BaseEvent<>(ad, slotType, extJson, value));
    }

    private static void reportPlayProgress(VideoModel model, AdModel ad, AdSlot slot, long now) {
        if (!isPlayable(model)) {
            return;
        }
        String slotType = SystemInfoUtils.typeToName(slot.getDurationSlotType());
        JSONObject extJson = AdVideoReporter.buildParams(ad, null, -1, model.getPreloadMode());
        
        // Progress record mapping: the tag is the URL, start holds the preload size, end holds the
        // elapsed cost, and duration is 1 when the load state is 1 and 0 otherwise.
        TimedRecord duration = new TimedRecord();
        duration.setTag(model.getUrl());
        duration.setStartMs(model.getPreloadSize());
        duration.setEndMs(now);
        duration.setDurationMs(model.getLoadState() == 1 ? 1L : 0L);
        
        AdVideoReporter.sendLegacyEvent(new BaseEvent<>(ad, slotType, extJson, duration));
    }

    private static void reportPlayError(VideoModel model, AdModel ad, AdSlot slot, long now, int code, String msg) {
        if (!isPlayable(model)) {
            return;
        }
        
        String slotType = SystemInfoUtils.typeToName(slot.getDurationSlotType());
        JSONObject extJson = AdVideoReporter.buildParams(ad, null, -1, model.getPreloadMode());
        
        // Error record mapping: the id is the URL, start time the preload size, end time the
        // elapsed cost and type the error code; a null or empty message becomes an empty title.
        AdEventRecord event = new AdEventRecord();
        event.setAdId(model.getUrl());
        event.setStartTime(model.getPreloadSize());
        event.setEndTime(now);
        event.setType(code);
        event.setTitle(TextUtils.isEmpty(msg) ? "" : msg);
        event.setUrl("");
        
        AdVideoReporter.reportStatsEvent(new BaseEvent<>(ad, slotType, extJson, event));
    }

    private static void reportPlayBegin(VideoModel model, AdModel ad, AdSlot slot) {

        if (!isPlayable(model)) {
            return;
        }


        String slotType = SystemInfoUtils.typeToName(slot.getDurationSlotType());
        JSONObject extJson = AdVideoReporter.buildParams(ad, null, -1, model.getPreloadMode());
        // The begin report pairs the URL with the requested preload size, not with the file size
        // the prepare report can use.
        NamedLongValue namedLong = new NamedLongValue(model.getUrl(), model.getPreloadSize());

        AdVideoReporter.reportBufferEvent(new BaseEvent<>(ad, slotType, extJson, namedLong));
    }


}
