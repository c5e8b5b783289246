/*
 * Turns ad-related calls into analytics events: each entry point gathers values from an AdModel
 * and its arguments into a JSONObject of extras, then hands it to AdEvent.AdEventBuilder, which
 * sends it with the ad's slot id, network and tag. Most paths go through dispatchEvent or build
 * their own NamedRunnable, and dispatch decides where that task runs, so extras are usually
 * assembled and sent off the caller's thread. The timestamp is read before the task is queued, so
 * a delayed task still carries the time of the call. Some paths also mark the ad in AdManager,
 * send the ad's tracking URLs through EventSender, or read and clear a short-lived stored ad in
 * PrefsHelper.
 */
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.util.AppUtils;
import com.bytedance.JProtect;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.component.reward.RewardKeys;
import com.bytedance.sdk.openadsdk.core.AdManager;
import com.bytedance.sdk.openadsdk.core.AdModelParser;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.AppInfo;
import com.bytedance.sdk.openadsdk.core.model.AdEventKeys;
import com.bytedance.sdk.openadsdk.core.model.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.model.AdItem;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.LogTags;
import com.bytedance.sdk.openadsdk.core.report.TimeReporter;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;
import com.bytedance.sdk.openadsdk.core.stats.EventTracker;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.event.callback.EventCallback;
import com.bytedance.sdk.openadsdk.stats.EventSender;
import com.bytedance.sdk.openadsdk.tracking.UrlMacroUtils;
import com.bytedance.sdk.openadsdk.utils.DeviceInfo;
import com.bytedance.sdk.openadsdk.util.PrefsHelper;
import com.bytedance.sdk.openadsdk.utils.SystemInfoUtils;
import com.bytedance.sdk.openadsdk.utils.TaskExecutor;
import com.bytedance.sdk.openadsdk.util.TimeUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central ad event reporter: builds event payloads and sends them through
 * {@code AdEvent.AdEventBuilder}, mostly on a background task.
 */
public class AdEventReporter {

    /** Force class loading and static init. */
    public static void ensureLoaded() {
        // Class.forName with the default loader runs the class's static initialisation if it has
        // not run yet; ClassNotFoundException is swallowed, so the call never throws it.
        try { Class.forName(AdEventReporter.class.getName()); } catch (ClassNotFoundException ignored) {}
    }

    // ======================== Core Dispatch ====================================

    /**
     * Dispatch and send an ad event with the given extras.
     */
    public static void reportEvent(long timestamp, Context context, AdModel ad, String tag, String label, JSONObject extras) {
        // Forwards unchanged, so the same rules hold as in dispatchEvent: a null ad sends nothing,
        // and a non-null extras object is changed in place on the worker thread.
        dispatchEvent(timestamp, context, ad, tag, label, extras);
    }

    /**
     * Convenience form that stamps the event with System.currentTimeMillis() at the moment of the
     * call.
     */
    public static void reportEvent(Context context, AdModel ad, String tag, String label, JSONObject extras) {
        reportEvent(System.currentTimeMillis(), context, ad, tag, label, extras);
    }

    /**
     * Sends an event built from the ad's creative id and ad type, without caller extras.
     */
    @JProtect
    @Keep
    private static void reportAdEvent(final long timestamp, final Context context, final AdModel ad,
                                      final String tag, final String label) {
        // The null check comes before the task is created, so a null ad costs no executor work;
        // inside the task the ad is used without further checks.
        if (ad == null) return;
        // The task's name is a decoded string; dispatch uses the task only to run it.
        dispatch(new NamedRunnable(AdItem.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                // A fresh object is built inside the task, so nothing the caller owns is modified.
                JSONObject extraObj = new JSONObject();
                try {
                    // putOpt skips the key when the value is null, so a missing creative id or ad
                    // type leaves that key out instead of failing.
                    extraObj.putOpt(SystemInfoUtils.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getCreativeId());
                    extraObj.putOpt(SystemInfoUtils.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdType());
                } catch (JSONException ignored) {}
                // report(null) sends without a callback; the creative id travels only inside the
                // extras here, unlike in reportWithCallback, where it is set on the builder.
                new AdEvent.AdEventBuilder(timestamp)
                        .setAppId(tag)
                        .setChannel(label)
                        .setSlotId(ad.getSlotId())
                        .setNetwork(ad.getNetwork())
                        .setExtras(extraObj)
                        .setTag(ad.getTag())
                        .report(null);
            }
        });
    }

    /**
     * Sends an event synchronously with the given callback.
     */
    public static void reportWithCallback(long timestamp, AdModel ad, String tag, String label,
                                          JSONObject extras, ProgressTracker tracker, EventCallback callback) {
        // Unlike the other senders, this one builds and reports on the calling thread with no
        // dispatch; callers that need it off the main thread, such as reportLog and
        // reportWithExtras, call it from inside their own task.
        if (ad == null) return;
        // The creative id is set as a builder field, and extras is passed through as given (it may
        // be null); the callback is passed straight to report.
        new AdEvent.AdEventBuilder(timestamp)
                .setSlotId(ad.getSlotId())
                .setTag(ad.getTag())
                .setCreativeId(ad.getCreativeId())
                .setNetwork(ad.getNetwork())
                .setAppId(tag)
                .setChannel(label)
                .setExtras(extras)
                .report(callback);
    }

    /**
     * Core event dispatch. Posts to the common executor, adds the ad's creative id
     * and ad type to the extras and sends via AdEvent.
     */
    @JProtect
    @Keep
    private static void dispatchEvent(final long timestamp, final Context context, final AdModel ad,
                                      final String tag, final String eventType, final JSONObject eventData) {
        // All map, value and JSON variants end here, so this null check is the last guard before a
        // task is queued.
        if (ad == null) return;
        // The work goes into a NamedRunnable so that dispatch can choose between running it inline
        // and queueing it.
        dispatch(new NamedRunnable(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                try {
                    // The creative id and ad type are written into the caller's own object, on the
                    // worker thread; a caller that reuses or reads that object after the call will
                    // see these keys.
                    if (eventData != null) {
                        eventData.putOpt(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getCreativeId());
                        eventData.putOpt(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdType());
                    } else {
                        // A null extras object only produces a debug log, and the event is still
                        // sent, without the creative id and ad type.
                        Logger.logDebug(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")),
                                RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")));
                    }
                } catch (JSONException ignored) {}
                // In this builder chain the tag argument goes to the app id field and the event
                // type to the channel field; the slot id, network and tag come from the ad.
                new AdEvent.AdEventBuilder(timestamp)
                        .setAppId(tag)
                        .setChannel(eventType)
                        .setSlotId(ad.getSlotId())
                        .setNetwork(ad.getNetwork())
                        .setExtras(eventData)
                        .setTag(ad.getTag())
                        .report(null);
            }
        });
    }

    // ======================== Dispatch Thread ==================================

    /**
     * Dispatch: post to thread pool if main thread, execute inline if already in worker.
     */
    public static void dispatch(NamedRunnable task) {
        // A null task is ignored rather than posted.
        if (task == null) return;
        // On the main thread the task is not run inline: a Runnable is posted to the main handler,
        // and that Runnable then submits the task to the executor, so the main thread only pays
        // for a post.
        if (TaskExecutor.isMainThread()) {
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Priority 10 is the value every path in this method passes.
                    TaskExecutor.executeWithPriority(task, 10);
                }
            });
        } else if (TaskExecutor.isInNamedThread()) {
            // When the caller is already on a named worker thread, the task runs synchronously.
            // This is why the nested reportEvent calls inside reportRange, reportDuration and
            // similar tasks usually finish before their outer task returns.
            task.run();
        } else {
            // Any other background thread submits to the executor with the same priority as the
            // main-thread path.
            TaskExecutor.executeWithPriority(task, 10);
        }
    }

    // ======================== Log ==============================================

    /**
     * Reports the tag against the stored ad, if the stored time is within ten minutes;
     * otherwise clears the stored values.
     */
    public static void reportLog(String tag) {
        // Captured before dispatch so that the event time is the call time; the age check below
        // uses its own, later clock reading.
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(Logger.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                try {
                    JSONObject extras = new JSONObject();
                    JSONObject event = new JSONObject();
                    // The tag goes in a nested object, which is stored in extras as a JSON string,
                    // not as an object.
                    event.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), tag);
                    extras.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), event.toString());

                    long now = System.currentTimeMillis();
                    // Elapsed time is the current time minus the long stored in PrefsHelper, in
                    // milliseconds.
                    long elapsed = now - PrefsHelper.getLongValue();
                    // 600000 ms is ten minutes. For example, a value stored 5 minutes ago gives
                    // 300000 and is reported; one stored 11 minutes ago (660000), or one with a
                    // future time that makes the difference negative, clears the stored values and
                    // sends nothing.
                    if (elapsed > 600000L || elapsed < 0L) {
                        PrefsHelper.clearPrefs();
                        return;
                    }
                    extras.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), elapsed);

                    // The stored ad is rebuilt from the stored JSON string; an unparsable string
                    // throws and is swallowed by the outer catch, and a parser result of null ends
                    // the task quietly.
                    AdModel ad = AdModelParser.parse(new JSONObject(PrefsHelper.getStringValue()));
                    if (ad == null) return;
                    String ownerTag = PrefsHelper.getSecondaryStringValue();
                    // Runs reportWithCallback inside this task so that the send happens on the
                    // worker thread; the owner tag read from preferences becomes the app id field.
                    reportWithCallback(ts, ad, ownerTag, Logger.xorDecode(AppUtils.decodeBase64Utf8("")), extras, null, null);
                } catch (Throwable ignored) {}
            }
        });
    }

    /** Delegates a timed report to {@link TimeReporter}. */
    public static void reportTime(Context context, String tag, long time) {
        // No dispatch here; any threading is left to TimeReporter.
        TimeReporter.report(context, tag, time);
    }

    // ======================== Impressions ======================================

    /**
     * Report event with map extras.
     */
    public static void reportMapEvent(AdModel ad, String tag, Map<String, Object> map) {
        if (ad == null) return;
        // -1 is the sentinel that reportWithExtras treats as no duration, so this form never sends
        // a duration key.
        reportWithExtras(ad, tag, -1, map);
    }

    /**
     * Report event with duration and optional map extras.
     * duration values of -1 are not reported.
     */
    public static void reportWithExtras(final AdModel ad, final String channel,
                                        final long duration, final Map<String, Object> extras) {
        if (ad == null) return;
        // The time is taken before queueing so that the event carries the call time.
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(Logger.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                JSONObject eventData = new JSONObject();
                try {
                    // Only exactly -1 is left out; other negative or zero durations are still
                    // written.
                    if (duration != -1) {
                        eventData.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), duration);
                    }
                    JSONObject mapObj = new JSONObject();
                    if (extras != null) {
                        // Entries are copied into a JSONObject, which is then stored as a string;
                        // a later key overwrites an earlier one, and a value JSONObject cannot
                        // accept (such as a non-finite double) throws, so the duration may already
                        // be set while the map string is missing.
                        for (Map.Entry<String, Object> entry : extras.entrySet()) {
                            mapObj.put(entry.getKey(), entry.getValue());
                        }
                    }
                    eventData.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), mapObj.toString());
                } catch (JSONException e) {
                    // A JSON failure is printed and the event is still sent with whatever keys
                    // were set before the failure.
                    e.printStackTrace();
                }
                // The app id here is a decoded constant and the caller's channel becomes the
                // channel; the send goes through reportWithCallback on this worker thread.
                reportWithCallback(ts, ad, Logger.xorDecode(AppUtils.decodeBase64Utf8("")), channel, eventData, null, null);
            }
        });
    }
    // ======================== Reward Events ====================================

    /**
     * Report reward event with the two numeric values as strings.
     */
    @JProtect
    @Keep
    public static void reportReward(final AdModel ad, final String typeDesc,
                                    final String appId, final String source,
                                    final long rewardType, final long rewardAmount,
                                    final JSONObject existingJson) {
        if (ad == null) return;
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                // Without existingJson, none of the reward bookkeeping below runs and the event
                // goes out with null extras.
                if (existingJson != null) {
                    JSONObject rewardJson = new JSONObject();
                    try {
                        // optString with a null fallback tells a missing key apart; if the value
                        // is present, it must be valid JSON, otherwise the JSONException ends this
                        // block early and the event is still sent.
                        String existing = existingJson.optString(AdModel.xorDecode(AppUtils.decodeBase64Utf8("")), null);
                        if (existing != null) {
                            rewardJson = new JSONObject(existing);
                        }
                        // Device info is added for every source except one decoded value; note the
                        // key comes from SdkSettings while the comparison value comes from
                        // AdModel.
                        if (!AdModel.xorDecode(AppUtils.decodeBase64Utf8("")).equals(source)) {
                            rewardJson.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), DeviceInfo.getDeviceInfo(AppContext.getContext()).toString());
                        }
                        // existingJson is the caller's object and is changed in place: the reward
                        // data is written back as a string, followed by the app id.
                        existingJson.put(AdModel.xorDecode(AppUtils.decodeBase64Utf8("")), rewardJson.toString());
                        existingJson.put(AdModel.xorDecode(AppUtils.decodeBase64Utf8("")), appId);

                        // For one particular source the ad is marked reported, the age since the
                        // stored time is computed, and the event tracking URLs are sent.
                        if (SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")).equals(source)) {
                            AdManager.markReported(ad);
                            String timeStr = existingJson.optString(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")));
                            // The current time is in seconds, so parseTimestamp's result is
                            // compared as seconds. For example, a stored time 30 seconds in the
                            // past gives 30.0; a time in the future gives a negative value, which
                            // the next line stores as 0.
                            float elapsed = Double.valueOf((System.currentTimeMillis() / 1000) - AdModel.parseTimestamp(timeStr)).floatValue();
                            existingJson.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), elapsed > 0 ? elapsed : 0f);
                            // The tracking URLs go out only when an app id is configured; the ad
                            // non-null check always passes here, because a null ad returns at the
                            // top.
                            if (!TextUtils.isEmpty(AppInfo.getAppId(AppContext.getContext())) && ad != null) {
                                EventSender.sendLogs(UrlMacroUtils.replaceMacros(ad.getEventTrackingUrls(), true));
                            }
                        }
                    } catch (JSONException ignored) {}
                }
                // The two reward numbers become strings in the slot id and placement fields, so
                // for this event those fields hold reward values, not the ad's slot.
                new AdEvent.AdEventBuilder(ts)
                        .setDeviceIdPlaceholder(typeDesc)
                        .setAppId(appId)
                        .setChannel(source)
                        .setSlotId(String.valueOf(rewardType))
                        .setPlacement(String.valueOf(rewardAmount))
                        .setNetwork(ad.getNetwork())
                        .setExtras(existingJson)
                        .setTag(ad.getTag())
                        .report(null);
                // The debug check avoids decoding the log strings when debug logging is off.
                if (Logger.isDebugEnabled()) {
                    Logger.logDebug(LogTags.xorDecode(AppUtils.decodeBase64Utf8("")), AdModel.xorDecode(AppUtils.decodeBase64Utf8("")));
                }
            }
        });
    }

    /**
     * Report reward with values and map extras; the tracker fills the extras for two event types.
     */
    public static void reportRewardEvent(final Context context, final AdModel ad,
                                         final String tag, final String appId,
                                         final long value, final int amount,
                                         final Map<String, Object> map,
                                         final ProgressTracker tracker) {
        // Unlike reportReward, everything up to dispatchEvent runs on the calling thread; only the
        // send is queued.
        if (ad == null) return;
        JSONObject extraData = new JSONObject();
        JSONObject rewardData = new JSONObject();
        try {
            extraData.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), value);
            extraData.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), amount);
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Map entries are copied first; for the two progress event types the tracker
                    // then writes into the same object, after the map.
                    rewardData.put(entry.getKey(), entry.getValue());
                }
            }
            // The progress check compares appId with two decoded values; any other appId, or a
            // null tracker, skips fillJson.
            boolean isProgress = RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")).equals(appId)
                    || RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")).equals(appId);
            if (isProgress && tracker != null) {
                tracker.fillJson(rewardData);
            }
            // The reward data is stored as a JSON string under its key; a Throwable anywhere in
            // this block is swallowed, and the extras gathered so far are still dispatched.
            extraData.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), rewardData.toString());
        } catch (Throwable ignored) {}
        // appId becomes the event type, that is, the builder's channel, in dispatchEvent.
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, appId, extraData);
    }

    // ======================== Duration / Value =================================
    /**
     * Report event with a single string value.
     */
    public static void reportValue(AdModel ad, String tag, String value) {
        if (ad == null) return;
        JSONObject json = new JSONObject();
        JSONObject v = new JSONObject();
        try {
            // putOpt drops the key when value is null, so a null value sends an empty nested
            // object.
            v.putOpt(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), value);
            json.putOpt(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), v);
        } catch (JSONException ignored) {}
        // The channel is a fixed decoded constant, so callers only choose the tag and the value.
        dispatchEvent(System.currentTimeMillis(), AppContext.getContext(), ad, tag, AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), json);
    }

    /**
     * Report event with a start and an end value.
     */
    public static void reportRange(AdModel ad, String tag, long start, long end) {
        if (ad == null) return;
        // Built inside the task, and the event goes through reportEvent, which dispatches again;
        // on a named worker thread that second dispatch runs inline.
        dispatch(new NamedRunnable(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                JSONObject v = new JSONObject();
                try {
                    json.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), start);
                    json.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), end);
                    // start and end go into one object that is stored as a string under a single
                    // key, not as two top-level fields.
                    v.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString());
                } catch (Throwable ignored) {}
                reportEvent(System.currentTimeMillis(), AppContext.getContext(), ad, tag, AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), v);
            }
        });
    }
    /**
     * Report event with a long value, skipping it unless the value is between 0 and 200000 (exclusive).
     */
    public static void reportDuration(AdModel ad, String tag, long value) {
        if (ad == null) return;
        dispatch(new NamedRunnable(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                JSONObject v = new JSONObject();
                try {
                    json.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), value);
                    v.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString());
                } catch (Throwable ignored) {}
                // The bound is checked after the JSON is built, and only inside the task. For
                // example, 150000 is sent, while 0, a negative value or 200000 itself is dropped
                // and no event is produced.
                if (value > 0 && value < 200000L) {
                    reportEvent(System.currentTimeMillis(), AppContext.getContext(), ad, tag, AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), v);
                }
            }
        });
    }
    // ======================== Simple / Boolean / Skip ==========================

    /**
     * Report a simple event carrying the current time.
     */
    public static void reportFlag(AdModel ad, String tag) {
        if (ad == null) return;
        JSONObject json = new JSONObject();
        JSONObject v = new JSONObject();
        try {
            // The nested value is the wall-clock time of this call, separate from the event
            // timestamp passed below.
            v.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), System.currentTimeMillis());
            json.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), v.toString());
        } catch (Exception ignored) {}
        dispatchEvent(System.currentTimeMillis(), AppContext.getContext(), ad, tag, AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), json);
    }

    /**
     * Report event with a skip flag (1 when set, 2 otherwise) and a duration.
     */
    public static void reportSkipDuration(final Context context, final AdModel ad, final String tag,
                                          final long duration, final boolean value) {
        // The null check on the ad happens inside the task, so a null ad still queues a task that
        // then exits.
        dispatch(new NamedRunnable(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                if (ad == null) return;
                JSONObject json = new JSONObject();
                JSONObject v = new JSONObject();
                try {
                    // The flag is encoded as 1 for true and 2 for false, never 0.
                    json.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), value ? 1 : 2);
                    v.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString());
                    // The duration sits next to the nested flag string at the top level of the
                    // extras, not inside it.
                    v.put(Logger.xorDecode(AppUtils.decodeBase64Utf8("")), duration);
                } catch (Throwable t) {
                    // On failure only the error text is logged, and the event is still reported
                    // with whatever was set.
                    Logger.logError(t.toString());
                }
                reportEvent(System.currentTimeMillis(), context, ad, tag, Logger.xorDecode(AppUtils.decodeBase64Utf8("")), v);
            }
        });
    }

    // ======================== JSON / Map Reports =============================

    /**
     * Report event with a JSON object; without one, only the basic ad event is sent.
     */
    public static void reportJson(Context context, AdModel ad, String tag, String label, JSONObject json) {
        if (ad == null) return;
        // With JSON, the object is serialized into one string field; without it, reportAdEvent
        // sends only the creative id and ad type.
        if (json != null) {
            JSONObject extra = new JSONObject();
            try { extra.put(SystemInfoUtils.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString()); } catch (JSONException e) { e.printStackTrace(); }
            dispatchEvent(System.currentTimeMillis(), context, ad, tag, label, extra);
        } else {
            reportAdEvent(System.currentTimeMillis(), context, ad, tag, label);
        }
        // Marking the ad happens on the calling thread right away, before the queued event has
        // necessarily been sent.
        if (SystemInfoUtils.xorDecode(AppUtils.decodeBase64Utf8("")).equals(label)) {
            AdManager.markReported(ad);
        }
    }

    /**
     * Report event with a JSON object and a long value.
     */
    public static void reportJsonWithValue(Context context, AdModel ad, String tag, String label, JSONObject json, long value) {
        if (ad == null) return;
        // Both a context and a JSON object are required; if either is null, nothing is sent and
        // nothing is logged.
        if (context != null && json != null) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(AdModel.xorDecode((AppUtils.decodeBase64Utf8(""))), json.toString());
                // The value is written after the JSON string; if the string put throws, the value
                // is never added, but the event is still dispatched.
                extra.put(AdModel.xorDecode((AppUtils.decodeBase64Utf8(""))), value);
            } catch (Throwable ignored) {}
            dispatchEvent(System.currentTimeMillis(), context, ad, tag, label, extra);
        }
    }

    /**
     * Report event with a long value + JSON data.
     */
    public static void reportWithJsonAndValue(Context context, AdModel ad, String tag, String label, long value, JSONObject json) {
        if (ad == null) return;
        // Same guard as reportJsonWithValue: a missing context or JSON object means no event.
        if (context != null && json != null) {
            JSONObject extra = new JSONObject();
            try {
                // Here the value is written first and the JSON string second, the opposite order
                // of reportJsonWithValue.
                extra.put(AdModel.xorDecode((AppUtils.decodeBase64Utf8(""))), value);
                extra.put(AdModel.xorDecode((AppUtils.decodeBase64Utf8(""))), json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            dispatchEvent(System.currentTimeMillis(), context, ad, tag, label, extra);
        }
    }

    /**
     * Report event with SDK settings map.
     */
    public static void reportSettingsMap(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject json = new JSONObject();
        JSONObject settingsData = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Map entries are copied into a nested object that is sent as a string; a null
                    // map sends the string of an empty object.
                    settingsData.put(entry.getKey(), entry.getValue());
                }
            }
            json.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), settingsData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, json);
    }

    /**
     * Report event with reward config map.
     */
    public static void reportRewardMap(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        JSONObject mapData = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // As in the other map reports, duplicate keys cannot occur because the source
                    // is a Map, and the nested data is stored as text.
                    mapData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), mapData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /**
     * Report event with reward config map.
     * The same as {@link #reportRewardMap}.
     */
    public static void reportRewardMapJson(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        try {
            // The nested object is created inside the try here, which gives the same result as
            // reportRewardMap.
            JSONObject mapData = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    mapData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), mapData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /**
     * Report event with map data.
     */
    public static void reportMap(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject json = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Entries are copied into a nested object under a key from AdEventKeys; any
                    // Throwable is logged, and the partial extras are still sent.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString());
        } catch (Throwable t) {
            Logger.logError(t.toString());
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /**
     * Report event with map data plus the ad's event extra.
     */
    public static void reportMapWithExtra(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            // The ad's event extra is written after the map entries, so it replaces any map entry
            // with the same key.
            data.put(xorDecode(AppUtils.decodeBase64Utf8("")), ad.getEventExtra());
            extra.put(xorDecode(AppUtils.decodeBase64Utf8("")), data.toString());
        } catch (Exception ignored) {}
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /**
     * Report event with JSON extras (an empty object when none are given).
     */
    @JProtect
    @Keep
    public static void reportJsonPayload(final Context context, final AdModel ad,
                                         final String tag, final String eventType,
                                         final JSONObject extras) {
        if (ad == null) return;
        final long ts = System.currentTimeMillis();
        // Passing an empty object, not null, makes dispatchEvent add the creative id and ad type
        // instead of taking its logging branch.
        dispatchEvent(ts, context, ad, tag, eventType, extras != null ? extras : new JSONObject());
    }

    /**
     * Report a state event with the default tag.
     */
    public static void reportStateEvent(Context context, AdModel ad) {
        if (ad == null) return;
        // Uses a decoded constant as the tag and otherwise behaves like the three-argument form.
        reportStateEvent(context, ad, SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")));
    }

    /**
     * Report a state event with a fixed nested payload.
     */
    public static void reportStateEvent(Context context, AdModel ad, String tag) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        try {
            JSONObject v = new JSONObject();
            // The payload is fixed: one decoded string value and a 0, nested under a single key
            // and passed as an object, not a string.
            v.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")));
            v.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), 0);
            extra.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), v);
        } catch (Exception ignored) {}
        reportJsonPayload(context, ad, tag, SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), extra);
    }

    /**
     * Play report: nested payload with the ad id plus the duration, capped at 600000.
     */
    public static void reportPlay(final Context context, final AdModel ad,
                                  final String tag, final long duration) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        try {
            JSONObject v = new JSONObject();
            v.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")));
            v.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), 0);
            // Same fixed pair as reportStateEvent plus the ad id, so the two payloads differ only
            // by that key and the duration below.
            v.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdId());
            extra.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), v);
            // The duration is capped at 600000. For example, 900000 becomes 600000 and 45000 stays
            // 45000; negative values are not raised.
            extra.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), Math.min(duration, 600000L));
        } catch (Exception ignored) {}
        reportJsonPayload(context, ad, tag, SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), extra);
    }

    // ======================== Convenience Wrappers ============================

    /** Sends the basic ad event with the current time. */
    public static void reportCurrent(Context context, AdModel ad, String tag, String label) {
        if (ad == null) return;
        // Goes through reportAdEvent, so the extras carry only the creative id and ad type, and no
        // caller data is added.
        reportAdEvent(System.currentTimeMillis(), context, ad, tag, label);
    }

    /** Sends the basic ad event with the current time. */
    public static void reportCurrentEvent(Context context, AdModel ad, String tag, String label) {
        if (ad == null) return;
        // Identical in behavior to reportCurrent.
        reportAdEvent(System.currentTimeMillis(), context, ad, tag, label);
    }

    /** Report event with a long value and optional nested JSON extras. */
    public static void dispatchWithValue(Context context, AdModel ad, String tag, String label, long value, JSONObject extras) {
        if (ad == null) return;
        JSONObject v = new JSONObject();
        try {
            // The value is a top-level field; the caller's extras are nested as an object, not a
            // string, and only when non-null.
            v.put(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), value);
            if (extras != null) {
                v.putOpt(RewardKeys.xorDecode(AppUtils.decodeBase64Utf8("")), extras);
            }
        } catch (Exception ignored) {}
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, label, v);
    }

    /** Report event with map data. */
    public static void dispatchMap(Context context, AdModel ad, String tag, String eventType, Map<String, Object> map) {
        if (ad == null) return;
        JSONObject json = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // A duplicate of reportMap's logic, except the key that holds the map string
                    // comes from SystemInfoUtils.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put(SystemInfoUtils.xorDecode(AppUtils.decodeBase64Utf8("")), json.toString());
        } catch (Throwable t) {
            Logger.logError(t.toString());
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /** Report event with JSON extras stored as a string. */
    public static void dispatchJson(Context context, AdModel ad, String tag, String eventType, JSONObject extras) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        if (extras != null) {
            // Null extras send an empty object, which still gets the creative id and ad type added
            // in dispatchEvent; the caller's object is serialized, not modified.
            try { extra.put(xorDecode(AppUtils.decodeBase64Utf8("")), extras.toString()); } catch (Exception ignored) {}
        }
        dispatchEvent(System.currentTimeMillis(), context, ad, tag, eventType, extra);
    }

    /** Report event with a single long value. */
    public static void reportLongValue(AdModel ad, String tag, long value) {
        if (ad == null) return;
        JSONObject extra = new JSONObject();
        // The value is a top-level number, not nested or stringified as in reportValue.
        try { extra.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), value); } catch (Exception ignored) {}
        dispatchEvent(System.currentTimeMillis(), AppContext.getContext(), ad, tag, AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), extra);
    }

    /**
     * Report a timed event: the timer's elapsed time, labelled according to the tag.
     */
    @JProtect
    @Keep
    public static void reportTimed(final Context context, final AdModel ad,
                                   final String tag, final TimeUtils timer) {
        // The time is taken before queueing, and the context and reporting-enabled checks are made
        // only when the task runs.
        if (ad == null) return;
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(AdModel.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                if (context == null) return;
                // When the manager reports that reporting is disabled, the task exits before any
                // JSON is built.
                if (!AppContext.getManager().isReportEnabled()) return;
                JSONObject extras = new JSONObject();
                try {
                    // The timer is read when the task runs, not at the call, so a queued task may
                    // see a later elapsed time.
                    extras.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), timer.getElapsedTime());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Map the timing tag to its report label
                int index = -1;
                // tag must be non-null, because hashCode is called on it. Each case checks equals
                // after the hash match, because different strings can share a hash code.
                switch (tag.hashCode()) {
                    case -1695837674:
                        if (tag.equals(Logger.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 0;
                        break;
                    case -1364000502:
                        if (tag.equals(Logger.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 3;
                        break;
                    case -764631662:
                        if (tag.equals(Logger.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 4;
                        break;
                    case -712491894:
                        if (tag.equals(Logger.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 2;
                        break;
                    case 1844104722:
                        if (tag.equals(Logger.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 1;
                        break;
                    case 1912999166:
                        if (tag.equals(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")))) index = 5;
                        break;
                    default:
                        break;
                }
                String channel;
                // The index picks the channel label; a tag that matches none of the six cases
                // sends an empty-string channel but is still reported.
                switch (index) {
                    case 0:
                        channel = Logger.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    case 1:
                        channel = Logger.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    case 2:
                        channel = Logger.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    case 3:
                        channel = Logger.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    case 4:
                        channel = Logger.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    case 5:
                        channel = AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""));
                        break;
                    default:
                        channel = "";
                        break;
                }
                reportEvent(ts, context, ad, tag, channel, extras);
            }
        });
    }

    /**
     * Report native ad view type.
     */
    public static void reportNativeType(final Context context, final AdModel ad,
                                        final String tag) {
        // No null check before queueing; a null ad makes the task exit right away.
        dispatch(new NamedRunnable(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                if (ad == null) return;
                JSONObject data = new JSONObject();
                JSONObject extra = new JSONObject();
                try {
                    // If reading the native ad or its type throws, the Throwable is caught and
                    // logged before extra is filled, and the event is sent with an empty extras
                    // object.
                    data.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getNativeAd().getNativeAdType());
                    data.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdId());
                    extra.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), data.toString());
                } catch (Throwable t) { Logger.logError(t.toString()); }
                reportEvent(System.currentTimeMillis(), context, ad, tag, AdItem.xorDecode(AppUtils.decodeBase64Utf8("")),
                        extra);
            }
        });
    }

    /**
     * Report the slot's code id; slots with a bid adm are skipped.
     */
    public static void reportSlot(final AdSlot slot) {
        // A null slot reports with an empty-string tag rather than being skipped.
        String tag = slot == null ? "" : slot.getCodeId();
        // A slot whose bid adm is non-empty is not reported at all.
        if (slot != null && !TextUtils.isEmpty(slot.getBidAdm())) {
            return;
        }
        // Goes through reportLog, so the stored-ad age check decides whether anything is sent.
        reportLog(tag);
    }

    // ======================== Ad Tracking ======================================

    /**
     * Report an ad event with extra info, a boolean flag, map extras and an optional phase (1 or 2).
     */
    @JProtect
    @Keep
    public static void reportAdExtra(final Context context, final String label,
                                     final AdModel ad, final AdExtraInfo extraInfo,
                                     final String tag, final boolean show,
                                     final Map<String, Object> map, final int phase) {
        // The timestamp comes from the call, and all checks, including the ad null check, run only
        // inside the task.
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                if (ad == null) return;
                // The return value of AppContext.getContext() is not kept; context is not used
                // further in this method.
                if (context == null) { AppContext.getContext(); }
                JSONObject extras = new JSONObject();
                try {
                    if (extraInfo != null) {
                        // With extraInfo null, no nested data is sent; the event carries only the
                        // creative id, the age and the ad type.
                        JSONObject data = extraInfo.toJson();
                        data.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), show);
                        // Only phases 1 and 2 are written; for example, 0 or 3 leaves the key out.
                        if (phase >= 1 && phase <= 2) {
                            data.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), phase);
                        }
                        if (map != null) {
                            for (Map.Entry<String, Object> entry : map.entrySet()) {
                                // Map entries come after show and phase and can replace them; the
                                // ad id written next comes after the map and always takes
                                // precedence over a map entry with the same key.
                                data.put(entry.getKey(), entry.getValue());
                            }
                        }
                        data.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdId());
                        extras.put(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), data.toString());
                    }
                    extras.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getCreativeId());
                    long ct = ad.getCreateTime();
                    // The create time is treated as epoch seconds. For example, an ad created 12
                    // seconds ago gives 12.0, and a create time in the future gives a negative
                    // value that is stored as 0.
                    float duration = Double.valueOf((System.currentTimeMillis() / 1000) - ct).floatValue();
                    extras.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), duration > 0 ? duration : 0f);
                    extras.putOpt(SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdType());
                } catch (JSONException e) {
                    // swallow
                }
                new AdEvent.AdEventBuilder(ts)
                        .setAppId(tag)
                        .setChannel(label)
                        .setSlotId(ad.getSlotId())
                        .setNetwork(ad.getNetwork())
                        .setExtras(extras)
                        .setTag(ad.getTag())
                        .report(null);
                // Tracking URLs go out only when an app id is configured and the label matches one
                // decoded value.
                if (!TextUtils.isEmpty(AppInfo.getAppId(AppContext.getContext()))
                        && SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")).equals(label)) {
                    EventSender.sendLogs(UrlMacroUtils.replaceMacros(ad.getEventTrackingUrls(), true));
                }
                // The same label check, done again separately, marks the ad reported after the
                // event has been handed to the builder.
                if (SdkSettings.xorDecode(AppUtils.decodeBase64Utf8("")).equals(label)) {
                    AdManager.markReported(ad);
                }
            }
        });
    }

    /**
     * Report ad details: map extras, ad info, price and the tracking follow-ups.
     */
    @JProtect
    @Keep
    public static void reportAdDetails(final Context context, final AdModel ad,
                                       final String tag, final Map<String, Object> map,
                                       final Double price) {
        if (ad == null) return;
        final long ts = System.currentTimeMillis();
        dispatch(new NamedRunnable(Logger.xorDecode(AppUtils.decodeBase64Utf8(""))) {
            @Override
            public void run() {
                JSONObject extras = null;
                try {
                    // The ad is marked started before any extras are built, so it stays marked
                    // even if building them fails.
                    AdManager.markStarted(ad);
                    extras = new JSONObject();
                    JSONObject data = new JSONObject();
                    if (map != null) {
                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                            data.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The ad id and source are written after the map entries, so they replace map
                    // entries with the same keys.
                    data.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdId());
                    data.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdSource());
                    extras.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), data.toString());
                    extras.putOpt(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getCreativeId());
                    long ct = ad.getCreateTime();
                    float duration = Double.valueOf((System.currentTimeMillis() / 1000) - ct).floatValue();
                    extras.putOpt(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), duration > 0 ? duration : 0f);
                    extras.putOpt(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad.getAdType());
                    String priceStr = ad.getPrice();
                    if (!TextUtils.isEmpty(priceStr)) {
                        try {
                            // The price string is scaled by 100000 and rounded, for example "1.5"
                            // becomes 150000; text that cannot be parsed stores 0 instead.
                            extras.put(AdModel.xorDecode(AppUtils.decodeBase64Utf8("")),
                                    Math.round(Float.parseFloat(priceStr) * 100000.0F));
                        } catch (Throwable t) {
                            extras.put(AdModel.xorDecode(AppUtils.decodeBase64Utf8("")), 0);
                            t.printStackTrace();
                        }
                    }
                    if (ad.getExtraMap() != null) {
                        try {
                            Object extShow = ad.getExtraMap().get(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")));
                            // The override applies only when the extra-map flag parses to exactly
                            // 2; a non-numeric flag throws and the override is skipped.
                            if (extShow != null && Integer.parseInt(extShow.toString()) == 2) {
                                if (price != null) {
                                    // The price argument wins over the map price; both are scaled
                                    // by 100000 and rounded, so 0.25 becomes 25000.
                                    extras.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), Math.round(price * 100000.0));
                                } else {
                                    Object mpPrice = ad.getExtraMap().get(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")));
                                    if (mpPrice != null) {
                                        extras.put(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), Math.round(Double.parseDouble(mpPrice.toString()) * 100000.0));
                                    }
                                }
                            }
                        } catch (Throwable ignored) {}
                    }
                    AdUtils.recordAdInfo(ad, tag);
                } catch (JSONException e) {
                    // swallow
                }
                // If a JSONException stopped the block early, extras holds only the keys set
                // before it; it is never null here, because it is assigned right after
                // markStarted.
                new AdEvent.AdEventBuilder(ts)
                        .setAppId(tag)
                        .setChannel(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")))
                        .setSlotId(ad.getSlotId())
                        .setNetwork(ad.getNetwork())
                        .setExtras(extras)
                        .setTag(ad.getTag())
                        .report(null);
                // When the skip flag is false, an ad with an offset records its tracking URLs with
                // Offset for later, and an ad without one sends them now through reportTrack.
                if (!ad.isSkipOffset()) {
                    if (ad.hasOffset()) {
                        Offset.record(ad.getTrackingUrls(),
                                new Offset.OffsetEntry(AdItem.xorDecode(AppUtils.decodeBase64Utf8("")), ad));
                    } else {
                        reportTrack(ad);
                    }
                }
                // Runs after the event and tracking steps, whichever tracking branch was taken.
                EventTracker.reportEvent();
            }
        });
    }

    /**
     * Send the ad's tracking URLs when an app id is configured.
     */
    public static void reportTrack(AdModel ad) {
        // ad must be non-null, because its tracking URLs are read without a check; without a
        // configured app id, nothing is sent.
        if (!TextUtils.isEmpty(AppInfo.getAppId(AppContext.getContext()))) {
            EventSender.sendLogs(UrlMacroUtils.replaceMacros(ad.getTrackingUrls(), true));
        }
    }

    /**
     * Report event with the tracker's JSON, only when the tracker has started.
     */
    @JProtect
    @Keep
    public static void reportProgress(final String label, final AdModel ad,
                                      final String tag, final ProgressTracker tracker) {
        if (ad == null) return;
        // The tracker must already have started when this is called; otherwise nothing is queued
        // and nothing is sent.
        if (tracker != null && tracker.hasStarted()) {
            final long ts = System.currentTimeMillis();
            dispatch(new NamedRunnable(Logger.xorDecode(AppUtils.decodeBase64Utf8(""))) {
                @Override
                public void run() {
                    JSONObject extras = new JSONObject();
                    try {
                        // The label goes into the extras, while the channel below is a fixed
                        // decoded key.
                        extras.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), label);
                        // toJson is called twice, once to check for null and once to serialize.
                        if (tracker != null && tracker.toJson() != null) {
                            extras.put(AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), tracker.toJson().toString());
                        }
                    } catch (Throwable ignored) {}
                    reportEvent(ts, AppContext.getContext(), ad, tag, AdEventKeys.xorDecode(AppUtils.decodeBase64Utf8("")), extras);
                }
            });
        }
    }

    /**
     * Decodes a key by XOR-ing each char with its index.
     */
    public static String xorDecode(String s) {
        // Each char is XORed with its index, so applying the method twice gives back the input.
        // For example, "abc" becomes "aca" ('c' XOR 2 gives 'a'). An empty string comes back
        // empty, and null throws.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }

    // ======================== Forms used by the click, reward and viewability callers ==================

    private static JSONObject toJson(Object extras) {
        // A JSONObject is returned as the same instance, so dispatchEvent's additions land in the
        // caller's object.
        if (extras instanceof JSONObject) {
            return (JSONObject) extras;
        }
        if (extras instanceof Map) {
            // A Map is wrapped in a new JSONObject; any other type, including null, becomes an
            // empty object, so callers using this helper never reach dispatchEvent's null-extras
            // branch.
            return new JSONObject((Map<?, ?>) extras);
        }
        return new JSONObject();
    }

    private static String textOf(Object value) {
        // null stays null instead of becoming the string "null".
        return value == null ? null : value.toString();
    }

    public static void reportClick(Context context, String tag, AdModel ad, Object clickInfo, String label,
                                   boolean handled, Object extras, int source) {
        // The extras go through toJson, so the event goes out through the same dispatch path as
        // reportEvent.
        reportEvent(context, ad, tag, label, toJson(extras));
    }

    public static void sendClickEvent(Object player, String tag, AdModel ad, Object clickInfo, Object label,
                                      boolean handled, Object extras, int source) {
        // The label is converted with textOf, and the context comes from AppContext rather than
        // from the player argument.
        reportClick(AppContext.getContext(), tag, ad, clickInfo, textOf(label), handled, extras, source);
    }

    public static void reportClickTime(AdModel ad, String tag, Object extras) {
        // The label is passed as the raw base64-decoded string, without the xorDecode step the
        // other labels get.
        reportEvent(AppContext.getContext(), ad, tag, AppUtils.decodeBase64Utf8(""), toJson(extras));
    }

    public static void logImpression(AdModel ad) {
        // Passing null extras sends the event through dispatchEvent's logging branch, so no
        // creative id or ad type is added.
        reportEvent(AppContext.getContext(), ad, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), (JSONObject) null);
    }

    public static void sendShowEvent(Context context, AdModel ad, Object tag, Object extras, Object label) {
        // The tag and label may be of any type; textOf turns them into strings and keeps null as
        // null.
        reportEvent(context, ad, textOf(tag), textOf(label), toJson(extras));
    }

    public static void sendPlayableEvent(Context context, AdModel ad, Object tag, String label, Object extras) {
        // Only the tag needs conversion; the label is already a String.
        reportEvent(context, ad, textOf(tag), label, toJson(extras));
    }

    public static void sendLabelEvent(Context context, AdModel ad, Object tag, String label, JSONObject extras) {
        // The extras object is passed as is, so dispatchEvent adds its keys to the caller's
        // object.
        reportEvent(context, ad, textOf(tag), label, extras);
    }

    public static void sendCloseEvent(Context context, AdModel ad, Object tag, String label, Object extras) {
        // Same conversion as sendPlayableEvent; the only difference is the caller.
        reportEvent(context, ad, textOf(tag), label, toJson(extras));
    }

    public static void sendDurationEvent(String duration, AdModel ad, Object tag, Object state) {
        // The duration string becomes the nested value in reportValue; state is not used.
        reportValue(ad, textOf(tag), duration);
    }

    public static void sendWatchTimeEvent(AdModel ad, Object tag, long duration, Object extras) {
        // Goes through reportDuration, so values outside 0 to 200000 (exclusive) are dropped
        // there.
        reportDuration(ad, textOf(tag), duration);
    }


    public static void reportJumpEvent(Context context, AdModel ad, String tag, String label, Map<String, Object> extras) {
        // A map report under the given label; the map is stored as a string in the extras.
        reportMap(context, ad, tag, label, extras);
    }
}
