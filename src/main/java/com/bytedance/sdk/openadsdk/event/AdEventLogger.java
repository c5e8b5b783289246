/*
 * Collects timestamped diagnostic events for one ad into a JSON object and hands that object to
 * AdEventReporter once reporting is allowed. Most public report methods post a Runnable to
 * HandlerUtils.getHandler(). Each task builds a small JSONObject and either stores it in baseJson
 * under a key, which comes from AppUtils.decodeBase64Utf8 or from the caller, or appends it to
 * itemList or durationList, each capped at ten entries. markStarted and setForceReport set their
 * readiness flags on the calling thread, while mergeJson sets extraLoaded inside its posted task
 * and then requests a flush. flushToServer checks readiness only when its own task runs, folds the
 * two lists into baseJson and sends the whole object.
 */
package com.bytedance.sdk.openadsdk.event;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.component.utils.Logger2;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdEventLogger {
    /**
     * Passed to AdEventReporter.reportMap as the event tag when flushing; the no-argument
     * constructor fills it from AppUtils.decodeBase64Utf8 instead of a caller value.
     */
    private String tag;
    /**
     * Accumulates every keyed event; each key holds one value, so a later event under the same key
     * replaces an earlier one, except in reportNoFlush.
     */
    private JSONObject baseJson;
    /**
     * Appended to by reportItem and reportItemAlt; copied into baseJson only at flush time, and
     * only when non-empty.
     */
    private JSONArray itemList;
    /**
     * Receives the duration records from reportDuration and reportDurationEvent; like itemList, it
     * is put into baseJson only during a flush.
     */
    private JSONArray durationList;
    private AdModel adModel;
    /**
     * The three readiness flags are boxed Booleans, and both constructors set them to false, so
     * unboxing them in canReport does not meet null.
     */
    private Boolean started;
    private Boolean forceReport;
    private Boolean extraLoaded;

    /**
     * These static accessors give the anonymous Runnables, chiefly the one in flushToServer,
     * access to private state through the outer instance.
     */
    public static AdModel getAdModel(AdEventLogger logger) {
        return logger.adModel;
    }

    /**
     * Returns its argument unchanged; mergeJson calls it to mark the extra data as merged just
     * before requesting a flush.
     */
    public static Boolean setExtraLoaded(AdEventLogger logger, Boolean loaded) {
        logger.extraLoaded = loaded;
        return loaded;
    }

    /**
     * Static bridges to the private helpers; like them, they ignore a null target and swallow JSON
     * exceptions.
     */
    public static void addToArray(AdEventLogger logger, JSONArray array, Object value) {
        logger.addToArray(array, value);
    }

    public static void putJson(AdEventLogger logger, JSONObject json, String key, Object value) {
        logger.putJson(json, key, value);
    }

    public static void putJsonIfAbsent(AdEventLogger logger, JSONObject json, String key, Object value, boolean overwrite) {
        logger.putJsonIfAbsent(json, key, value, overwrite);
    }

    // Arrays are capped at 10 entries.
    private void addToArray(JSONArray array, Object value) {
        // A call made when the array already holds 10 entries drops the value silently, as does a
        // call on a null array, which is the case under the no-argument constructor.
        if (array != null && array.length() < 10)
            try {
                array.put(value);
            } catch (Exception e) {

            }

    }

    private void putJson(JSONObject json, String key, Object value) {
        this.putJsonIfAbsent(json, key, value, true);
    }

    /**
     * No-op on a null object or an empty or null key. With overwrite false, an existing key wins
     * and the new value is discarded. Any exception from JSONObject.put, such as a non-finite
     * number, is swallowed.
     */
    private void putJsonIfAbsent(JSONObject json, String key, Object value, boolean overwrite) {
        if (json != null && !TextUtils.isEmpty(key))
            try {
                if (!overwrite && json.has(key))
                    return;

                json.put(key, value);
            } catch (Exception e) {

            }

    }

    /**
     * Leaves baseJson, both lists and adModel null, so every recording method that targets them
     * quietly does nothing, and mergeJson skips its merge and flush.
     */
    public AdEventLogger() {
        this.tag = AppUtils.decodeBase64Utf8("");
        this.started = false;
        this.extraLoaded = false;
        this.forceReport = false;
    }

    /**
     * Creates the empty containers before the first putJson, so the code passed in becomes the
     * first entry of baseJson.
     */
    public AdEventLogger(int code, String tag, AdModel model) {
        AppUtils.decodeBase64Utf8("");
        this.started = false;
        this.extraLoaded = false;
        this.forceReport = false;
        this.tag = tag;
        this.adModel = model;
        this.baseJson = new JSONObject();
        this.itemList = new JSONArray();
        this.durationList = new JSONArray();
        AppUtils.decodeBase64Utf8("");
        this.putJson(this.baseJson, AppUtils.decodeBase64Utf8(""), code);
    }

    public static JSONObject getBaseJson(AdEventLogger logger) {
        return logger.baseJson;
    }

    public static JSONArray getItemList(AdEventLogger logger) {
        return logger.itemList;
    }

    public static JSONArray getDurationList(AdEventLogger logger) {
        return logger.durationList;
    }

    /**
     * Wrapper used by flushToServer's task, so readiness is read when that task runs rather than
     * when flushToServer is called.
     */
    public static boolean isReady(AdEventLogger logger) {
        return logger.canReport();
    }

    public static String getTag(AdEventLogger logger) {
        return logger.tag;
    }

    // Reports when forced, or once both the extra data has been merged and the logger has started.
    private boolean canReport() {
        return this.forceReport || this.extraLoaded && this.started;
    }

    /**
     * Records a snapshot holding the current time, the ad type from adModel, and the WebViewPool
     * size and idle count, all read on the handler thread when the task runs.
     */
    public void reportSummary() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), AdEventLogger.getAdModel(AdEventLogger.this).getAdType());
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), WebViewPool.getInstance().getPoolSize());
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), WebViewPool.getInstance().getIdleCount());
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * The outer task calls reportCodeWithMessage, which posts again, so the event is stored one
     * handler turn later than a direct reportCodeWithMessage call.
     */
    public void reportCode(final int code) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                AdEventLogger.this.reportCodeWithMessage(code, (String) null);
            }
        });
    }

    /**
     * The message field is added only when message is non-null; an empty string is still stored
     * here, unlike in reportMessage.
     */
    public void reportCodeWithMessage(final int code, final String message) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), code);
                if (message != null) {
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), message);
                }

                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Empty or null messages are dropped entirely; no timestamp-only event is stored in their
     * place.
     */
    public void reportMessage(final String message) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    long now = System.currentTimeMillis();
                    JSONObject event = new JSONObject();
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), message);
                    AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
                }
            }
        });
    }

    /**
     * Appends a record instead of keying it, so several durations can coexist, up to the 10-entry
     * cap. A call with end earlier than start, or with an empty tag, records nothing.
     */
    public void reportDuration(final String tag, final long start, final long end, final int value) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(tag) && end >= start) {
                    JSONObject event = new JSONObject();
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), start);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), end);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), value);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), tag);
                    // Derived length, for example start 1000 and end 1250 give 250; the end >=
                    // start check keeps it non-negative.
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), end - start);
                    AdEventLogger.this.addToArray(AdEventLogger.this.durationList, event);
                }
            }
        });
    }

    /**
     * When json is non-null, the caller's own object receives the timestamp field and is stored in
     * baseJson by reference, so later changes by the caller show up in what gets sent.
     */
    public void reportJson(final JSONObject json) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                JSONObject event = json;
                if (event == null) {
                    event = new JSONObject();
                }

                long now = System.currentTimeMillis();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Set on the caller's thread; once true, canReport passes regardless of started and
     * extraLoaded.
     */
    public void setForceReport(boolean forceReport) {
        this.forceReport = forceReport;
    }

    public void reportTimestamp() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    public void reportValue(final int value) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), value);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * The caller-supplied key decides where the event lands; an empty or null key makes putJson
     * drop it.
     */
    public void reportValueWithKey(final int value, final String key) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), value);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, key, event);
            }
        });
    }

    public void reportMessageOnly(final String message) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    long now = System.currentTimeMillis();
                    JSONObject event = new JSONObject();
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), message);
                    AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
                }
            }
        });
    }

    /**
     * Same filter and record layout as reportDuration, and it shares the same durationList and its
     * cap.
     */
    public void reportDurationEvent(final String tag, final long start, final long end, final int value) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(tag) && end >= start) {
                    JSONObject event = new JSONObject();
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), start);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), end);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), value);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), tag);
                    AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), end - start);
                    AdEventLogger.this.addToArray(AdEventLogger.this.durationList, event);
                }
            }
        });
    }

    /**
     * Copies each top-level key of json into baseJson, overwriting existing entries with the same
     * key. A null json or a null baseJson skips both the merge and the flush.
     */
    public void mergeJson(final JSONObject json) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (AdEventLogger.this.baseJson != null && json != null) {
                    Iterator keys = json.keys();

                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        AdEventLogger.this.putJson(AdEventLogger.this.baseJson, key, json.opt(key));
                    }

                    // Set before flushToServer is called, so the flush task, which runs after this
                    // one, sees extraLoaded as true; whether it sends still depends on started or
                    // forceReport.
                    AdEventLogger.setExtraLoaded(AdEventLogger.this, true);
                    AdEventLogger.this.flushToServer();
                }

            }
        });
    }

    public void reportTick() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * A repeated name replaces the earlier event under that name in baseJson.
     */
    public void reportNamedEvent(final String name) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, name, event);
            }
        });
    }

    public void reportPing() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    public void reportLabeledEvent(final String label) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, label, event);
            }
        });
    }

    public void reportNoFlush() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                // The only path that passes overwrite false: if the key already exists in
                // baseJson, the first recorded event is kept and this one is discarded.
                AdEventLogger.this.putJsonIfAbsent(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event, false);
            }
        });
    }

    public void reportTagged(final String name) {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, name, event);
            }
        });
    }

    public void reportPulse() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Posts a task that calls reportJson(null), which posts again, so the timestamp-only event is
     * stored two handler turns after this call.
     */
    public void reportNow() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                AdEventLogger.this.reportJson((JSONObject) null);
            }
        });
    }

    public void reportLaunch() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    public void reportClose() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Item events go to itemList, so repeated calls accumulate until the 10-entry cap instead of
     * replacing one another.
     */
    public void reportItem() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                AdEventLogger.this.addToArray(AdEventLogger.this.itemList, event);
            }
        });
    }

    public void reportItemAlt() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                AdEventLogger.this.addToArray(AdEventLogger.this.itemList, event);
            }
        });
    }

    /**
     * Sets the flag directly with no flush of its own; a later flushToServer or mergeJson call is
     * needed to send data.
     */
    public void markStarted() {
        this.started = true;
    }

    /**
     * Posted like the recorders, so every event queued on the handler before this call has been
     * stored by the time the check runs.
     */
    public void flushToServer() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                if (AdEventLogger.isReady(AdEventLogger.this)) {
                    // Empty lists are skipped, so their keys are absent from baseJson when nothing
                    // was recorded; non-empty lists are stored by reference and overwrite the
                    // previous entry on each flush.
                    if (AdEventLogger.getItemList(AdEventLogger.this) != null && AdEventLogger.getItemList(AdEventLogger.this).length() != 0) {
                        try {
                            AdEventLogger.getBaseJson(AdEventLogger.this).put(AppUtils.decodeBase64Utf8(""), AdEventLogger.getItemList(AdEventLogger.this));
                        } catch (Exception e) {

                        }
                    }

                    if (AdEventLogger.getDurationList(AdEventLogger.this) != null && AdEventLogger.getDurationList(AdEventLogger.this).length() != 0) {
                        try {
                            AdEventLogger.getBaseJson(AdEventLogger.this).put(AppUtils.decodeBase64Utf8(""), AdEventLogger.getDurationList(AdEventLogger.this));
                        } catch (Exception e) {

                        }
                    }

                    // The whole baseJson is wrapped as a single map value. Nothing is cleared
                    // afterwards, so a later flush passes the accumulated contents again.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(AppUtils.decodeBase64Utf8(""), AdEventLogger.getBaseJson(AdEventLogger.this));
                    // The debug log is written only when AdSdkConfig reports debug mode and
                    // baseJson exists.
                    if (AdSdkConfig.getInstance().isDebugEnabled() && AdEventLogger.getBaseJson(AdEventLogger.this) != null) {
                        Logger2.debug(AppUtils.decodeBase64Utf8(""), AdEventLogger.getBaseJson(AdEventLogger.this).toString());
                    }

                    // Sends through AdEventReporter with the application context from AppContext,
                    // this logger's adModel and tag, and a second key from
                    // AppUtils.decodeBase64Utf8.
                    AdEventReporter.reportMap(AppContext.getContext(), AdEventLogger.getAdModel(AdEventLogger.this), AdEventLogger.getTag(AdEventLogger.this), AppUtils.decodeBase64Utf8(""), params);
                }
            }
        });
    }

    /**
     * Stores two separate events within one task, each with its own timestamp.
     */
    public void reportPair() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
                // The clock is read again after the first store, so the second timestamp is never
                // earlier than the first unless the system clock moves backwards.
                now = System.currentTimeMillis();
                event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Timestamp-only event keyed into baseJson; calling it again replaces the earlier entry under
     * that key.
     */
    public void reportEnd() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }

    /**
     * Like reportEnd, it records only the current time, and a repeat replaces the previous event
     * under its key.
     */
    public void reportStop() {
        HandlerUtils.getHandler().post(new Runnable() {
            public void run() {
                long now = System.currentTimeMillis();
                JSONObject event = new JSONObject();
                AdEventLogger.this.putJson(event, AppUtils.decodeBase64Utf8(""), now);
                AdEventLogger.this.putJson(AdEventLogger.this.baseJson, AppUtils.decodeBase64Utf8(""), event);
            }
        });
    }
}
