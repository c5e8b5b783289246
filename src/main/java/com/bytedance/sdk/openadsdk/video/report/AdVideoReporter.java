/*
 * Builds and sends analytics events for ad video playback, tied to each player through a
 * per-player session. startVideoSession must run first: it records the start time, a new session
 * id, whether the video was already cached, and the video and ad models in the shared sessions
 * map, keyed weakly by player. Every later report method looks the session up, returns silently if
 * it is absent, builds base parameters with buildParams plus a stats object, and hands the event
 * to sendEvent. sendEvent may rename the event, then passes it to AdEventReporter with a callback
 * that serializes the stats into the log extra. reportVideoEnd removes the session after its final
 * report.
 */
package com.bytedance.sdk.openadsdk.video.report;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.report.metrics.model.BaseEvent;
import com.bytedance.sdk.openadsdk.report.metrics.model.PlaybackStats;
import com.bytedance.sdk.openadsdk.report.metrics.model.ReadWriteStats;
import com.bytedance.sdk.openadsdk.report.metrics.model.SessionStats;
import com.bytedance.sdk.openadsdk.report.metrics.model.OffsetRange;
import com.bytedance.sdk.openadsdk.report.metrics.model.ByteRangeStats;
import com.bytedance.sdk.openadsdk.report.metrics.model.TransferStats;
import com.bytedance.sdk.openadsdk.report.metrics.model.NamedLongValue;
import com.bytedance.sdk.openadsdk.report.metrics.model.AdEventRecord;
import com.bytedance.sdk.openadsdk.report.metrics.model.NamedSizeValue;
import com.bytedance.sdk.openadsdk.report.metrics.model.TimedRecord;
import com.bytedance.sdk.openadsdk.report.metrics.model.LevelRecord;
import com.bytedance.sdk.openadsdk.report.metrics.model.TaskRecord;
import com.bytedance.sdk.openadsdk.report.metrics.model.VideoEventBase;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.ProgressTracker;
import com.bytedance.sdk.openadsdk.event.callback.EventCallback;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.cache.TaskCallback;
import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.bytedance.sdk.openadsdk.util.DeviceModelProvider;

import app.util.AppUtils;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告视频事件统一上报器。
 */
public class AdVideoReporter {
    
    /** 缓存视频会话信息的弱引用映射 */
    private static final Map<VideoPlayer, VideoEventBase> sessions = Collections.synchronizedMap(
            new WeakHashMap<>()
    );
    
    /**
     * 发送事件（内部统一入口）。
     *
     * @param event         基础事件对象
     * @param eventName     事件名称
     * @param extraParams   额外参数
     * @param callback      事件回调
     */
    private static void sendEvent(BaseEvent event,
                                  final String eventName,
                                  JSONObject extraParams,
                                  final ProgressTracker callback) {
        // A null event is dropped before anything is reported, so the callback is never invoked
        // either.
        if (event == null) {
            return;
        }
        // Reporting always receives a JSON object, even when a caller passes no extra parameters.
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
        
        // 特定类型的事件需要改写事件名
        String finalName = eventName;
        // The name is rewritten only for typed events whose tag is non-empty; every other event
        // keeps the caller's name.
        if (event.isTypedEvent() && !TextUtils.isEmpty(event.getTag())) {
            String tag = event.getTag();
            int matched = -1;
            // The tag's hash is compared before equals is called; matched stays -1 when no hash
            // matches or when a hash matches but equals fails.
            int hashCode = tag.hashCode();
            if (hashCode != -891990144) {
                if (hashCode != -712491894) {
                    if (hashCode == 1912999166 && tag.equals(AppUtils.decode(""))) {
                        matched = 2;
                    }
                } else if (tag.equals(AppUtils.decode(""))) {
                    matched = 0;
                }
            } else if (tag.equals(AppUtils.decode(""))) {
                matched = 1;
            }
            // All three matched tags take the same branch, so the numeric value only separates
            // "matched" from "not matched".
            if (matched == 0 || matched == 1 || matched == 2) {
                finalName = androidx.activity.result.a_2.b("0u7d2Nivpryl", new StringBuilder(), eventName);
            }
        }
        
        // finalName can be reassigned above, so this copy is needed for the anonymous callback,
        // which can only capture effectively final locals.
        final String finalEventName = finalName;
        // The timestamp is taken here at send time, and the event's original tag is passed even
        // when the name was rewritten.
        AdEventReporter.reportWithCallback(
                System.currentTimeMillis(),
                event.getAd(),
                event.getTag(),
                finalName,
                extraParams,
                callback,
                new EventCallback() {
                    @Override
                    public void onReport(JSONObject reportJson) throws JSONException {
                        // Stats are optional; startVideoSession builds its event with null stats,
                        // so in that case only the event's own extra JSON is sent.
                        JSONObject logExtra = event.getExtraJson();
                        if (event.getStats() != null) {
                            event.getStats().writeTo(logExtra);
                        }
                        
                        // 特定事件时通知回调
                        boolean needTimestamp = AppUtils.decode("").equals(finalEventName) ||
                                AppUtils.decode("").equals(finalEventName) ||
                                AppUtils.decode("").equals(finalEventName);
                        // fillJson runs only when a callback exists and the final name equals one
                        // of three fixed names; reports routed through sendSimpleEvent or
                        // sendEventWithExtra pass a null callback and never reach it.
                        if (needTimestamp && callback != null) {
                            callback.fillJson(logExtra);
                        }
                        
                        // The log extra is stored as a JSON string value rather than a nested
                        // object.
                        reportJson.put(
                                AppUtils.decode(""),
                                logExtra.toString()
                        );
                    }
                }
        );
    }
    
    /**
     * 上报播放加载事件，未跳过时同时上报缓存状态。
     */
    public static void reportPlayback(Context ctx, VideoPlayer videoId, VideoEventBase.EventInfo info, ProgressTracker callback) {
        // Missing arguments end the call silently; no event and no cache status report are sent.
        if (ctx == null || videoId == null || info == null) {
            return;
        }
        
        // A session exists only if startVideoSession ran earlier for an equal player and
        // reportVideoEnd has not removed it since.
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        // The cache status task is submitted only when the network is not skipped, and it is
        // queued before the playback event is sent.
        if (!info.isSkipNet()) {
            reportCacheStatus(ad, videoItem, info);
        }
        
        TransferStats stats = new TransferStats();
        stats.setAutoPlay(info.isAutoPlay() ? 1 : 0);
        
        // 通过 ICacheDir 判断缓存是否可用
        boolean usable = CacheDirFactory.getICacheDir(ad.getCacheDirType()).isCacheUsable(videoItem);
        // Usability is checked through the cache directory chosen by the ad's cache dir type, so
        // the result can differ between ads for the same video.
        stats.setCacheUsable(usable);
        // Load time is milliseconds since session start on the monotonic clock; for example, a
        // start of 10000 and a current value of 12500 give 2500.
        long playTime = android.os.SystemClock.elapsedRealtime() - session.getStartTime();
        stats.setLoadTime(playTime);
        
        // The data source was fixed when the session started: 1 if the video was already cached, 2
        // otherwise.
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        // extraValue is added only when positive; zero or negative leaves it out of the
        // parameters.
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                stats
        );
        // The skip flag travels on the event itself, so the reporting layer can decide what to do
        // with it.
        event.setSkipNet(info.isSkipNet());
        // This event is the only one in reportPlayback that carries the caller's progress tracker.
        sendEventWithCallback(event, AppUtils.decode(""), callback);
    }
    
    /**
     * 上报 ReadWriteStats 统计事件。
     */
    public static void reportProgress(VideoPlayer videoId, VideoEventBase.EventInfo info) {
        // Like the other report methods, this does nothing unless a session exists for the player.
        if (videoId == null || info == null) {
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        long playedDuration = info.getPlayedDuration();
        // Both durations must be positive; with 0 for either, for example before the player knows
        // its length, nothing is reported.
        if (playedDuration <= 0 || videoDuration <= 0) {
            return;
        }
        
        ReadWriteStats progressStats = new ReadWriteStats();
        progressStats.setStartTime(info.getStartTime());
        progressStats.setDuration(playedDuration);
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                progressStats
        );
        event.setSkipNet(info.isSkipNet());
        
        // A JSONException while filling the extra object stops the send; only a stack trace is
        // printed.
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            sendEventWithExtra(event, AppUtils.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 上报 PlaybackStats 统计事件（带回调）。
     */
    public static void reportVideoAd(VideoPlayer videoId, VideoEventBase.EventInfo info, ProgressTracker callback) {
        // Unlike reportProgress, no duration is checked here, so zero or negative durations are
        // still reported.
        if (videoId == null || info == null) {
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        long playedDuration = info.getPlayedDuration();
        
        // End type and play count are copied from the event info, in addition to the start time
        // and duration the other reports use.
        PlaybackStats playbackStats = new PlaybackStats();
        playbackStats.setStartTime(info.getStartTime());
        playbackStats.setDuration(playedDuration);
        playbackStats.setEndType(info.getEndType());
        playbackStats.setPlayCount(info.getPlayCount());
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                playbackStats
        );
        event.setSkipNet(info.isSkipNet());
        
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            // The caller's tracker is passed on, so this name can reach fillJson in sendEvent.
            sendEvent(event, AppUtils.decode(""), extra, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 上报 NamedSizeValue 统计事件。
     */
    public static void reportK(BaseEvent<NamedSizeValue> event) {
        // The event is sent as given under a fixed name; a null event is ignored in sendEvent.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
    
    /**
     * 发送简单事件（内部辅助方法）。
     */
    private static void sendSimpleEvent(BaseEvent event, String eventName) {
        // Sends with no extra parameters and no tracker; sendEvent replaces the null extra with an
        // empty object.
        sendEvent(event, eventName, null, null);
    }
    
    /**
     * 发送带回调的事件（内部辅助方法）。
     */
    private static void sendEventWithCallback(BaseEvent event, String eventName, ProgressTracker callback) {
        // Sends with an empty extra object but with the caller's tracker.
        sendEvent(event, eventName, null, callback);
    }
    
    /**
     * 发送带额外参数的事件（内部辅助方法）。
     */
    private static void sendEventWithExtra(BaseEvent event, String eventName, JSONObject extra) {
        // Sends the given extra parameters without a tracker, so fillJson never runs.
        sendEvent(event, eventName, extra, null);
    }
    
    /**
     * 开启视频播放会话，建立视频上下文并写入缓存。
     */
    public static void startVideoSession(AdModel ad, VideoPlayer videoId, VideoModel videoItem) {
        // Any null argument means no session is stored, and every later report for this player
        // then returns early.
        if (ad == null || videoId == null || videoItem == null) {
            return;
        }
        
        // Each call gets a fresh session id; calling again for the same player replaces the
        // earlier session, including its start time.
        String sessionId = DeviceModelProvider.newSessionId();
        boolean cacheable = CacheDirFactory.getICacheDir(ad.getCacheDirType()).isCached(videoItem);
        // Cache presence is checked once here, and the result stays fixed for the whole session.
        int dataSource = cacheable ? 1 : 2;
        
        VideoEventBase session = new VideoEventBase(
                android.os.SystemClock.elapsedRealtime(),
                sessionId,
                dataSource,
                videoItem,
                ad
        );
        // The session is stored before the start event is sent, so later reports find it even if
        // sending fails.
        sessions.put(videoId, session);
        
        JSONObject baseParams = buildParams(ad, sessionId, dataSource, videoItem.getCacheMode());
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                null
        );
        // The network is skipped exactly when the video's cache mode is -1.
        boolean skipNet = videoItem.getCacheMode() == -1;
        event.setSkipNet(skipNet);
        // The start event carries no stats object, only the base parameters and the ad's log
        // extra.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
    
    /**
     * 上报缓存状态。
     */
    private static void reportCacheStatus(final AdModel ad, final VideoModel model, final VideoEventBase.EventInfo info) {
        // The request is built inside createRequest, so the durations, key and path are read when
        // CacheManager calls it, not when the task is submitted.
        CacheManager.getInstance().submit(new TaskCallback() {
            @Override
            public HttpRequest createRequest() throws JSONException {
                JSONObject extra = new JSONObject();
                // The duration comes from the video model, in milliseconds, while the played
                // duration on the next line comes from the event info.
                long duration = getDurationMs(model);
                extra.put(AppUtils.decode(""), duration);
                extra.put(AppUtils.decode(""), info.getPlayedDuration());
                extra.put(AppUtils.decode(""), CacheDirFactory.getCacheType());
                extra.put(AppUtils.decode(""), model.getKey());
                extra.put(AppUtils.decode(""), getCacheFilePath(model));
                extra.put(AppUtils.decode(""), model.getCacheMode());
                // The ad type falls back to 0 when ad is null, although the only caller in this
                // class always passes a non-null ad.
                return ReportRequest.create()
                        .setType(AppUtils.decode(""))
                        .setAdType(ad != null ? ad.getReportType() : 0)
                        .setData(extra.toString());
            }
        });
    }
    
    /**
     * 上报 OffsetRange 统计事件。
     */
    public static void reportVideoComplete(VideoPlayer videoId, VideoEventBase.EventInfo info) {
        // Returns silently without a session, as the other report methods do.
        if (videoId == null || info == null) {
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        long playedDuration = info.getPlayedDuration();
        // Both durations must be positive, as in reportProgress.
        if (playedDuration <= 0 || videoDuration <= 0) {
            return;
        }
        
        OffsetRange offsetRange = new OffsetRange();
        offsetRange.setStartTime(info.getStartTime());
        offsetRange.setDuration(playedDuration);
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                offsetRange
        );
        event.setSkipNet(info.isSkipNet());
        
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            sendEventWithExtra(event, AppUtils.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 上报视频会话结束时的统计事件，并清理该会话。
     */
    public static void reportVideoEnd(VideoPlayer videoId, VideoEventBase.EventInfo info, ProgressTracker callback) {
        // Null arguments return before the level report below runs, so nothing at all is sent.
        if (videoId == null || info == null) {
            return;
        }
        
        // 先上报一次进度
        reportVideoProgress(videoId, info);
        
        // The level report has already been sent, or skipped by its own checks, before this
        // lookup; it uses the same session, so the lookup order matters.
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        long playedDuration = info.getPlayedDuration();
        // Only the played duration is checked; a zero video duration is still reported in the
        // extra object.
        if (playedDuration <= 0) {
            return;
        }
        
        ByteRangeStats byteStats = new ByteRangeStats();
        byteStats.setStartTime(info.getStartTime());
        byteStats.setDuration(playedDuration);
        byteStats.setPlayCount(info.getPlayCount());
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                byteStats
        );
        event.setSkipNet(info.isSkipNet());
        
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            // After this send the session is removed from the map; any earlier return leaves the
            // entry in place until its weakly held player is collected.
            sendEvent(event, AppUtils.decode(""), extra, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // 清理该视频的上下文信息
        sessions.remove(videoId);
    }
    
    /**
     * 上报 TimedRecord 统计事件。
     */
    public static void sendLegacyEvent(BaseEvent<TimedRecord> event) {
        // Sends the given event under a fixed name, with no extra parameters and no tracker.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
    
    /**
     * 上报 TaskRecord 统计事件。
     */
    public static void reportTaskStats(VideoPlayer videoId, VideoEventBase.EventInfo info) {
        // No duration check is applied here, so error reports are sent even when nothing was
        // played.
        if (videoId == null || info == null) {
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        long playedDuration = info.getPlayedDuration();
        
        TaskRecord taskRecord = new TaskRecord();
        taskRecord.setStartTime(info.getStartTime());
        taskRecord.setDuration(playedDuration);
        // The error code and message are copied from the event info into the task record.
        taskRecord.setErrorCode(info.getErrorCode());
        taskRecord.setErrorMessage(info.getErrorMessage());
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                taskRecord
        );
        event.setSkipNet(info.isSkipNet());
        
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            sendEventWithExtra(event, AppUtils.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 从 VideoModel 读取时长（单位：毫秒）。
     */
    private static long computeDurationMs(VideoModel model) {
        // A null model gives 0 rather than throwing.
        if (model == null) {
            return 0;
        }
        // The alternate config is used only when the model says so; otherwise the primary config
        // is used.
        VideoConfig config = model.usesAlternateConfig() ? model.getAlternateConfig() : model.getPrimaryConfig();
        // The duration is multiplied by 1000 as a double and truncated; for example, 12.3456 gives
        // 12345.6, which becomes 12345 ms. A null config gives 0.
        return config != null ? Double.valueOf(config.getDuration() * 1000d).longValue() : 0;
    }
    
    /**
     * 从 VideoModel 读取时长（单位：毫秒）。
     */
    public static long getDurationMs(VideoModel model) {
        // This public entry delegates directly, so it has the same null handling.
        return computeDurationMs(model);
    }
    
    /**
     * 从 VideoModel 生成缓存文件绝对路径。
     */
    public static String getCacheFilePath(VideoModel model) {
        // There is no null check here, so a null model throws NullPointerException in
        // joinCachePath.
        return joinCachePath(model);
    }
    
    /**
     * 根据当前 VideoModel 生成缓存文件绝对路径。
     */
    private static String joinCachePath(VideoModel model) {
        // The directory and file name are joined with File; for example, "/data/cache" and "a.mp4"
        // give "/data/cache/a.mp4".
        return new File(model.getCacheDir(), model.getFileName()).getAbsolutePath();
    }
    
    /**
     * 构建事件的基础参数。
     */
    public static JSONObject buildParams(AdModel ad, String requestId, int dataSource, int cacheMode) {
        // The result is never null; every key is optional and depends on the inputs.
        JSONObject params = new JSONObject();
        try {
            // The session id is written only when it is non-empty.
            if (!TextUtils.isEmpty(requestId)) {
                params.put(AppUtils.decode(""), requestId);
            }
            // The data source is written as a string and only when positive, so 0 or a negative
            // value leaves it out.
            if (dataSource > 0) {
                params.put(AppUtils.decode(""), String.valueOf(dataSource));
            }
            // The video fields are written only when both the ad and its video config are present,
            // while the report value needs only the ad.
            if (ad != null) {
                VideoConfig config = ad.getVideoConfig();
                if (config != null) {
                    params.put(AppUtils.decode(""), config.getUrl());
                    params.put(AppUtils.decode(""), config.getFileSize());
                    params.put(AppUtils.decode(""), config.getCacheKey());
                    params.put(AppUtils.decode(""), cacheMode);
                }
                params.put(AppUtils.decode(""), ad.getReportValue());
            }
        } catch (JSONException ignore) {
        }
        // A JSONException part-way through is swallowed, so the returned object may hold only the
        // keys written before it.
        return params;
    }
    
    /**
     * 上报 SessionStats 统计事件。
     */
    public static void reportVideoBuffer(VideoPlayer videoId, VideoEventBase.EventInfo info) {
        // Returns silently without a session, like the other report methods.
        if (videoId == null || info == null) {
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        long videoDuration = info.getVideoDuration();
        // The played duration from the info is used as the buffer duration for this stats object.
        long bufferDuration = info.getPlayedDuration();
        
        SessionStats sessionStats = new SessionStats();
        sessionStats.setStartTime(info.getStartTime());
        sessionStats.setDuration(bufferDuration);
        sessionStats.setBufferCount(info.getBufferCount());
        sessionStats.setBufferTime(info.getBufferTime());
        
        int status = session.getDataSource();
        // The parameters here come only from buildParams; extraValue is not added in this method.
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                sessionStats
        );
        event.setSkipNet(info.isSkipNet());
        
        try {
            JSONObject extra = new JSONObject();
            extra.put(AppUtils.decode(""), videoDuration);
            extra.put(AppUtils.decode(""), info.getProgress());
            sendEventWithExtra(event, AppUtils.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 上报 NamedLongValue 统计事件。
     */
    public static void reportBufferEvent(BaseEvent<NamedLongValue> event) {
        // Sends the given event under a fixed name, with no extra parameters and no tracker.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
    
    /**
     * 上报播放级别统计事件，级别无效时只记录日志。
     */
    public static void reportVideoProgress(VideoPlayer videoId, VideoEventBase.EventInfo info) {
        // Null arguments return before the level check, so nothing is logged.
        if (videoId == null || info == null) {
            return;
        }
        
        // The level is checked before the session lookup; a non-positive level is only logged and
        // sends nothing.
        if (info.getLevel() <= 0) {
            Logger.log(AppUtils.decode(""), 
                    AppUtils.decode(""));
            return;
        }
        
        VideoEventBase session = sessions.get(videoId);
        if (session == null) {
            return;
        }
        
        VideoModel videoItem = session.getVideoModel();
        AdModel ad = session.getAd();
        if (videoItem == null || ad == null) {
            return;
        }
        
        // A non-positive played duration also sends nothing; the video duration is not checked
        // here.
        long playedDuration = info.getPlayedDuration();
        if (playedDuration <= 0) {
            return;
        }
        
        LevelRecord progressStats = new LevelRecord();
        progressStats.setStartTime(info.getStartTime());
        progressStats.setDuration(playedDuration);
        progressStats.setLevel(info.getLevel());
        
        int status = session.getDataSource();
        JSONObject baseParams = buildParams(ad, session.getSessionId(), status, videoItem.getCacheMode());
        if (videoItem.extraValue > 0) {
            try {
                baseParams.put(AppUtils.decode(""), videoItem.extraValue);
            } catch (JSONException ignored) {
            }
        }
        
        String logExtra = SystemInfoUtils.getAdLogExtra(ad);
        BaseEvent event = new BaseEvent<>(
                ad,
                logExtra,
                baseParams,
                progressStats
        );
        event.setSkipNet(info.isSkipNet());
        // This is sent without extra parameters or a tracker; when reportVideoEnd calls this
        // method, it sends before its own event.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
    
    /**
     * 上报广告结构化统计事件。
     */
    public static void reportStatsEvent(BaseEvent<AdEventRecord> event) {
        // Sends the given event under a fixed name, with no extra parameters and no tracker.
        sendSimpleEvent(event, AppUtils.decode(""));
    }
}
