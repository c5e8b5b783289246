/*
 * Collects timing counters and diagnostic log lines for lists of cache records, and writes
 * snapshots of recent activity back into each record's extra JSON. Most helpers read a JSON object
 * that is stored as a string inside the record's extra object. Control flags and a mode value gate
 * them: mode 0 enables the detailed getters, mode 1 only widens isLogging, and mode 2 makes the
 * text getters return null. Counters live in TaskDispatcher.stats. Three rings of at most 10
 * strings, all guarded by the class lock, feed the snapshots. recordRequestEnd must stamp a
 * record's end time before reportSendStats will time it, and logEvents fills the ring that
 * attachCacheInfo copies.
 */
package com.bytedance.sdk.component.cache.log;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.entry.EntryFactory;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;
import com.bytedance.sdk.component.cache.settings.stat.CounterStats;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/* 网络报告帮助器 */
public class NetReportHelper {

    private static final LinkedList<String> recentRecords = new LinkedList<>();
    /**
     * Ring of at most 10 trace lines, filled only by appendRecent during recordRequestEnd. Every
     * read and write happens inside a static synchronized method, so access is serialized on the
     * class lock.
     */
    private static final LinkedList<String> recentTraces = new LinkedList<>();
    /**
     * Ring of at most 10 entries, filled by attachCacheInfo through appendRecentCache. Each
     * snapshot of the whole ring is copied into the record being processed.
     */
    private static final LinkedList<String> recentCacheEvents = new LinkedList<>();
    /**
     * Ring of at most 10 send-event lines. appendEventLog writes to it and attachCacheInfo reads
     * it through dumpRecentSend. Both run under the class lock, so a dump never sees a half-done
     * eviction.
     */
    private static final LinkedList<String> recentSendEvents = new LinkedList<>();
    private static final Map<String, Integer> keyCounts = new HashMap<>();
    /**
     * Stays null until initIgnoredKeys runs, and while it is null isIgnored filters nothing. Only
     * the presence of a key is checked; the stored value is always 1.
     */
    private static HashMap<String, Integer> ignoredKeys = null;
    
    private static String tag = AppUtils.decodeBase64Utf8("");
    
    private static int reportCount = 0, sampleCount = 0;

    /**
     * Formats one record into a line for the recent-send ring. It is called once per non-null
     * record by logEvents, and the resulting lines are later copied into records by
     * attachCacheInfo. A record whose result text is in the ignore set adds nothing.
     */
    private static void appendEventLog(CacheRecord record, String suffix, CacheControl control) {
        String resultText = getResultText(record);
        if (!isIgnored(resultText)) {
            String extra = getExtra(record);
            // Only stage-0 records reach the ring, and only while cache recording is enabled.
            // Records of other stages still run the lookups above but leave the ring unchanged.
            if (record.getStage() == 0 && control.isCacheEnabled()) {
                // Fields are joined in a fixed order: result text, response time, extra, then
                // suffix. StringBuilder appends a null text as the four letters null. Outside mode
                // 0 the response time is 0, because getResponseTime returns 0 there.
                appendRecentSend(new StringBuilder().append(resultText).append(AppUtils.decodeBase64Utf8("")).append(getResponseTime(record)).append(AppUtils.decodeBase64Utf8("")).append(extra).append(AppUtils.decodeBase64Utf8("")).append(suffix).toString());
            }
        }
    }

    /**
     * Maps codes 1 through 7 to their own labels, and any other value, including 0, negatives and
     * 200, to one shared default label. logBatch and logState append the label to their log text.
     */
    public static String describeCode(int code) {
        switch (code) {
            case 1:
                return AppUtils.decodeBase64Utf8("");
            case 2:
                return AppUtils.decodeBase64Utf8("");
            case 3:
                return AppUtils.decodeBase64Utf8("");
            case 4:
                return AppUtils.decodeBase64Utf8("");
            case 5:
                return AppUtils.decodeBase64Utf8("");
            case 6:
                return AppUtils.decodeBase64Utf8("");
            case 7:
                return AppUtils.decodeBase64Utf8("");
            default:
                return AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Returns null when the record or its extra object is null, or when the mode is 2. Otherwise
     * it reads a single field straight from extra, without any nested JSON parsing.
     */
    public static String getResultText(CacheRecord record) {
        if (record == null || record.getExtra() == null) return null;
        if (isBlocked()) return null;
        byte type = record.getType();
        // Type 3 records are read under a different key from other types. When the key is missing,
        // optString returns an empty string rather than null.
        return record.getExtra().optString(AppUtils.decodeBase64Utf8(type == 3 ? "" : ""));
    }

    /**
     * Builds the ignore set on the first call only; later calls return at once because the field
     * is already non-null. Until it runs, isIgnored is false for every key, so stage-0 records are
     * never skipped.
     */
    public static void initIgnoredKeys() {
        if (ignoredKeys != null) return;
        String[] keys = new String[]{
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")
        };
        // The map is sized from the array. Duplicate strings in the array collapse into one entry.
        ignoredKeys = new HashMap<>(keys.length);
        for (String key : keys) {
            // The value 1 is only a presence marker; isIgnored tests containsKey and never reads
            // it.
            ignoredKeys.put(key, 1);
        }
    }

    /**
     * Updates the shared counters for one finished send of a whole batch. It records time elapsed
     * since startTime and the batch size. It returns before doing anything when stats are
     * disabled. The records list must be non-null, because its size is read without a guard.
     */
    public static void reportResponse(int code, List<CacheRecord> records, long startTime) {
        if (!CacheManager.getInstance().getControl().isStatsEnabled()) return;
        long elapsed = System.currentTimeMillis() - startTime;
        CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + elapsed);
        // Example: a batch of 3 records with code 200, started 150 ms ago, adds 150 to the
        // sent-bytes counter, 1 to the sent count, and 3 each to the read-time and peak-memory
        // counters.
        if (code == 200) {
            CounterStats s = TaskDispatcher.stats;
            s.getSentBytes().getAndAdd(elapsed);
            s.getSentCount().incrementAndGet();
            s.getReadTime().getAndAdd(records.size());
            s.getPeakMemory().getAndAdd(records.size());
        } else {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + code + AppUtils.decodeBase64Utf8(""));
            // Among failures, code -1 adds the batch size to the write-time counter. Every other
            // non-200 code adds it to the timeout counter, so 3 records failing with 404 add 3
            // there.
            if (code == -1) {
                TaskDispatcher.stats.getWriteTime().getAndAdd(records.size());
            } else {
                TaskDispatcher.stats.getTimeoutCount().getAndAdd(records.size());
            }
            // Every non-200 code, -1 included, adds the elapsed milliseconds to the received-bytes
            // counter and 1 to the received count.
            CounterStats s = TaskDispatcher.stats;
            s.getReceivedBytes().getAndAdd(elapsed);
            s.getReceivedCount().incrementAndGet();
        }
    }

    /**
     * For each record that recordRequestEnd has stamped, it adds the time since that stamp to the
     * fail-count counter and 1 to the sample count. Then it attaches cache snapshots through
     * attachCacheInfo. The code argument is not read. Any exception, such as a null list, is
     * printed and ends the method.
     */
    public static void reportSendStats(List<CacheRecord> records, int code) {
        try {
            if (!CacheManager.getInstance().getControl().isStatsEnabled()) return;
            for (CacheRecord record : records) {
                // An end time of 0 means recordRequestEnd has not stamped this record. Such a
                // record is left out of the timing counters but still gets cache info attached
                // below. Example: end time 1000 and now 1250 add 250 to the fail-count counter.
                if (record != null && record.getEndTime() != 0) {
                    long elapsed = System.currentTimeMillis() - record.getEndTime();
                    CounterStats s = TaskDispatcher.stats;
                    s.getSampleCount().incrementAndGet();
                    s.getFailCount().getAndAdd(elapsed);
                    // Stores the current clock value, not the elapsed value computed above. This
                    // second clock read can be slightly later than the first.
                    record.setDuration(System.currentTimeMillis());
                }
                if (record != null) {
                    attachCacheInfo(record);
                }
            }
            // Adds the full list size, null entries included. This runs only if the loop completes
            // without throwing.
            TaskDispatcher.stats.getConnectTime().getAndAdd(records.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one log message for a whole batch. Stage-0 records add a result entry and stage-1
     * records add a code and a tag; records of any other stage add nothing. It returns early when
     * logging is off, the list is null, or the mode is 2. Elements must be non-null, because
     * getStage is called on each one without a guard or catch.
     */
    public static void logBatch(List<CacheRecord> records, int code, String suffix) {
        CacheControl control = CacheManager.getInstance().getControl();
        if (control == null || !control.isLogEnabled() || records == null || isBlocked()) return;
        boolean hasEntries = false;
        StringBuilder builder = new StringBuilder();
        for (CacheRecord record : records) {
            if (record.getStage() == 0) {
                JSONObject json = record.getExtra();
                String resultText = getResultText(record);
                // For type 3, the text comes from a separate field of extra when extra exists.
                // When extra is null, getResultText returned null and null is appended.
                if (record.getType() == 3) {
                    if (json != null) {
                        resultText = json.optString(AppUtils.decodeBase64Utf8(""));
                    }
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(resultText);
                } else {
                    // These three getters return 0 unless the mode is 0. The request time is
                    // always appended, even when it is 0, while a zero response time or count is
                    // omitted.
                    long requestTime = getRequestTime(record);
                    long responseTime = getResponseTime(record);
                    int count = getCount(record);
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(requestTime);
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(resultText);
                    if (responseTime != 0) {
                        builder.append(AppUtils.decodeBase64Utf8(""));
                        builder.append(responseTime);
                    }
                    if (count != 0) {
                        builder.append(AppUtils.decodeBase64Utf8(""));
                        builder.append(count);
                    }
                }
                // Only stage-0 entries set hasEntries; that flag chooses between the two log tags
                // below.
                builder.append(AppUtils.decodeBase64Utf8(""));
                hasEntries = true;
            } else if (record.getStage() == 1) {
                String requestTag = getRequestTag(record);
                // Outside mode 0 this is -1, so stage-1 entries then show -1 beside their tag.
                int resultCode = getResultCode(record);
                builder.append(AppUtils.decodeBase64Utf8(""));
                builder.append(resultCode);
                builder.append(AppUtils.decodeBase64Utf8(""));
                builder.append(requestTag);
                builder.append(AppUtils.decodeBase64Utf8(""));
            }
        }
        // The message is the prefix, then the entries, the code label, the suffix and the list
        // size. Example: two stage-1 records in mode 1 with code 5 produce two entries of -1 and a
        // tag, the label for 5, the suffix, and 2.
        CacheLog.logErrorDetail(
                hasEntries ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + builder + describeCode(code) + AppUtils.decodeBase64Utf8("") + suffix + AppUtils.decodeBase64Utf8("") + records.size()
        );
    }

    /**
     * Feeds every non-null record into appendEventLog, filling the recent-send ring. It does
     * nothing when control is null, stats are disabled or the list is null. An exception is logged
     * with its message and stops the loop, so later records are not fed in.
     */
    public static void logEvents(List<CacheRecord> records, String suffix) {
        try {
            CacheControl control = CacheManager.getInstance().getControl();
            if (control == null) return;
            if (!control.isStatsEnabled()) return;
            if (records == null) return;
            for (CacheRecord record : records) {
                if (record == null) continue;
                appendEventLog(record, suffix, control);
            }
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
        }
    }

    /**
     * Logs one field of json together with the entry's sub-stage, cast to int. This needs logging
     * enabled and the mode to be 0 or 1. json and entry must be non-null, because nothing catches
     * a null dereference here.
     */
    public static void logResult(JSONObject json, EntryFactory entry) {
        CacheControl control = CacheManager.getInstance().getControl();
        if (control == null || !control.isLogEnabled() || !isLogging()) return;
        CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + json.optString(AppUtils.decodeBase64Utf8("")) + " " + (int) entry.getSubStage());
    }

    /**
     * Logs a state flag with the code label. The request tag and result text are added only when
     * non-empty. Mode 2 returns before the control check. A null record is accepted: both getters
     * return null, so only the state and the label are logged.
     */
    public static void logState(boolean state, int code, CacheRecord record) {
        CacheControl control = CacheManager.getInstance().getControl();
        if (isBlocked()) return;
        if (control != null && control.isLogEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.decodeBase64Utf8("")).append(state).append(AppUtils.decodeBase64Utf8("")).append(describeCode(code));
            String requestTag = getRequestTag(record);
            if (!TextUtils.isEmpty(requestTag)) {
                builder.append(AppUtils.decodeBase64Utf8("")).append(requestTag);
            }
            String resultText = getResultText(record);
            if (!TextUtils.isEmpty(resultText)) {
                builder.append(AppUtils.decodeBase64Utf8("")).append(resultText);
            }
            CacheLog.logErrorDetail(AppUtils.decodeBase64Utf8(""), builder.toString());
        }
    }

    /**
     * Returns false for a null key and before initIgnoredKeys has run. Otherwise it returns true
     * exactly when the key is in the set.
     */
    public static boolean isIgnored(String key) {
        if (ignoredKeys == null || key == null) return false;
        return ignoredKeys.containsKey(key);
    }

    /**
     * Returns null for a null record or extra, or in mode 2. Otherwise it reads a raw field of
     * extra, which is an empty string when absent.
     */
    public static String getRequestTag(CacheRecord record) {
        if (record == null || record.getExtra() == null) return null;
        if (isBlocked()) return null;
        return record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Adds text to the trace ring and returns all its entries, oldest first, each followed by a
     * separator. Example: after 12 calls the ring holds calls 3 through 12, and the returned
     * string lists those 10.
     */
    private static synchronized String appendRecent(String text) {
        LinkedList<String> requests = recentTraces;
        // The oldest entry is evicted before the add, so the size never exceeds 10.
        if (requests.size() >= 10) requests.removeFirst();
        requests.add(text);
        StringBuilder builder = new StringBuilder();
        for (String item : requests) {
            builder.append(item).append(AppUtils.decodeBase64Utf8(""));
        }
        return builder.toString();
    }

    /**
     * True only for mode 2. A null control gives false, so nothing is blocked then.
     */
    public static boolean isBlocked() {
        CacheControl control = CacheManager.getInstance().getControl();
        return control != null && control.getMode() == 2;
    }

    /**
     * Returns -1 when the record or extra is null or the mode is not 0. Otherwise it parses a
     * nested JSON string from extra and reads an int from it.
     */
    public static int getResultCode(CacheRecord record) {
        if (record == null || record.getExtra() == null) return -1;
        if (!isLoggingDebug()) return -1;
        String requestTag = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
        try {
            // An absent outer field gives an empty string, which the JSONObject constructor
            // rejects, so that case lands in the catch and returns -1. A parsed object without the
            // inner field yields 0 from optInt.
            JSONObject json = new JSONObject(requestTag);
            return json.optInt(AppUtils.decodeBase64Utf8(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Same bounded-append-and-dump as appendRecent, but on the cache ring. Both methods share the
     * class lock, so neither runs while the other does.
     */
    private static synchronized String appendRecentCache(String text) {
        LinkedList<String> key = recentCacheEvents;
        if (key.size() >= 10) key.removeFirst();
        key.add(text);
        StringBuilder builder = new StringBuilder();
        for (String item : key) {
            builder.append(item).append(AppUtils.decodeBase64Utf8(""));
        }
        return builder.toString();
    }

    /**
     * True in mode 0 or 1. It is false in mode 2, for any other mode, and when control is null.
     */
    public static boolean isLogging() {
        return isLoggingDebug() || isLoggingVerbose();
    }

    /**
     * Reads an int from the same kind of nested JSON string as getResultCode, but every failure
     * gives 0. A disabled mode, a missing field and an unparseable string all give 0. It is
     * synchronized, so it also waits on the class lock used by the rings.
     */
    public static synchronized int getCount(CacheRecord record) {
        if (record == null || record.getExtra() == null) return 0;
        if (!isLoggingDebug()) return 0;
        try {
            String requestTag = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
            JSONObject json = new JSONObject(requestTag);
            return json.optInt(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the send ring joined with separators without changing it. An empty ring gives an
     * empty string.
     */
    private static synchronized String dumpRecentSend() {
        StringBuilder builder = new StringBuilder();
        for (String item : recentSendEvents) {
            builder.append(item).append(AppUtils.decodeBase64Utf8(""));
        }
        return builder.toString();
    }

    /**
     * Appends to the send ring, evicting the oldest line once it holds 10; unlike the other two
     * appends it returns nothing.
     */
    private static synchronized void appendRecentSend(String text) {
        LinkedList<String> send = recentSendEvents;
        if (send.size() >= 10) send.removeFirst();
        send.add(text);
    }

    /**
     * Returns null for a null record or extra, in mode 2, when the outer field is empty, or when
     * it fails to parse. Otherwise it returns one inner string field from the parsed nested
     * object.
     */
    public static String getExtra(CacheRecord record) {
        if (record == null || record.getExtra() == null) return null;
        if (isBlocked()) return null;
        String requestTag = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
        if (!TextUtils.isEmpty(requestTag)) {
            try {
                JSONObject json = new JSONObject(requestTag);
                return json.optString(AppUtils.decodeBase64Utf8(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Mode 0 is the only mode in which the numeric getters and getExtraText read real values.
     */
    private static boolean isLoggingDebug() {
        CacheControl control = CacheManager.getInstance().getControl();
        return control != null && control.getMode() == 0;
    }

    /**
     * Stores snapshots of the cache ring and the send ring inside a stage-0 record's extra JSON.
     * It adds this record's text and response time to the cache ring first. The work happens only
     * while cache recording is enabled and the record's text is not ignored. Errors, including a
     * null extra, are logged by message and leave the record unchanged.
     */
    public static void attachCacheInfo(CacheRecord record) {
        try {
            if (record.getStage() != 0 || CacheManager.getInstance().getControl() == null || !CacheManager.getInstance().getControl().isCacheEnabled())
                return;
            JSONObject json = record.getExtra();
            String resultText = getResultText(record);
            if (isIgnored(resultText)) return;
            getExtra(record);
            // The snapshot lives in a nested JSON object stored as a string. It is parsed,
            // modified and serialized back, because extra holds it as text and not as an object.
            String cacheExtra = json.optString(AppUtils.decodeBase64Utf8(""));
            if (!TextUtils.isEmpty(cacheExtra)) {
                JSONObject cacheJson = new JSONObject(cacheExtra);
                String existing = cacheJson.optString(AppUtils.decodeBase64Utf8(""));
                // A snapshot is taken only if none exists yet. A record already carrying one
                // leaves both rings untouched and keeps its first snapshot.
                if (TextUtils.isEmpty(existing)) {
                    String dump = appendRecentCache(resultText + AppUtils.decodeBase64Utf8("") + getResponseTime(record));
                    cacheJson.put(AppUtils.decodeBase64Utf8(""), dump);
                    String sendInfo = NetReportHelper.dumpRecentSend();
                    cacheJson.put(AppUtils.decodeBase64Utf8(""), sendInfo);
                }
                // Writes the nested object back even when nothing changed. This only re-serializes
                // the existing content.
                json.put(AppUtils.decodeBase64Utf8(""), cacheJson.toString());
            } else {
                // With no nested object present, a new one is built with both snapshots. The cache
                // ring still gains this record's entry.
                JSONObject newCache = new JSONObject();
                String dump = appendRecentCache(resultText + AppUtils.decodeBase64Utf8("") + getResponseTime(record));
                newCache.put(AppUtils.decodeBase64Utf8(""), dump);
                String sendInfo = NetReportHelper.dumpRecentSend();
                newCache.put(AppUtils.decodeBase64Utf8(""), sendInfo);
                json.put(AppUtils.decodeBase64Utf8(""), newCache.toString());
            }
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
        }
    }

    /**
     * Mode 1 only widens isLogging; none of the getters read values in it.
     */
    private static boolean isLoggingVerbose() {
        CacheControl control = CacheManager.getInstance().getControl();
        return control != null && control.getMode() == 1;
    }

    /**
     * Marks a record's end by feeding the time since its start into the shared counter and
     * stamping the end time. For stage-0 records it then stores a trace snapshot in extra,
     * following the attachCacheInfo pattern. It returns at once when stats are disabled. Every
     * exception is swallowed without any log.
     */
    public static void recordRequestEnd(CacheRecord record) {
        try {
            if (!CacheManager.getInstance().getControl().isStatsEnabled()) return;
            long elapsed = System.currentTimeMillis() - record.getStartTime();
            TaskDispatcher.stats.recordBytes(elapsed);
            // reportSendStats skips records whose end time is still 0, so this stamp must come
            // first for a record to be timed there.
            record.setEndTime(System.currentTimeMillis());
            // Records of any stage are stamped, but only stage-0 records with cache enabled get a
            // trace snapshot.
            if (record.getStage() != 0 || CacheManager.getInstance().getControl() == null || !CacheManager.getInstance().getControl().isCacheEnabled())
                return;
            JSONObject json = record.getExtra();
            String resultText = getResultText(record);
            if (!isIgnored(resultText)) {
                String requestInfo = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(requestInfo)) {
                    JSONObject requestJson = new JSONObject(requestInfo);
                    String existing = requestJson.optString(AppUtils.decodeBase64Utf8(""));
                    // As in attachCacheInfo, the snapshot is taken only once per record. An
                    // existing one stops the trace ring from growing for this record.
                    if (TextUtils.isEmpty(existing)) {
                        String response = appendRecent(resultText + AppUtils.decodeBase64Utf8("") + NetReportHelper.getResponseTime(record));
                        requestJson.put(AppUtils.decodeBase64Utf8(""), response);
                    }
                    json.put(AppUtils.decodeBase64Utf8(""), requestJson.toString());
                } else {
                    // With no nested object present, one is created that holds only the trace
                    // dump.
                    JSONObject newRequest = new JSONObject();
                    String response = appendRecent(resultText + AppUtils.decodeBase64Utf8("") + NetReportHelper.getResponseTime(record));
                    newRequest.put(AppUtils.decodeBase64Utf8(""), response);
                    json.put(AppUtils.decodeBase64Utf8(""), newRequest.toString());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when the record or extra is null or the mode is not 0. Otherwise it parses the
     * nested JSON string and reads a long. Parse failures are logged and also return 0, so callers
     * treat 0 as absent.
     */
    public static long getRequestTime(CacheRecord record) {
        if (record == null || record.getExtra() == null) return 0;
        if (!isLoggingDebug()) return 0;
        try {
            String requestTag = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
            JSONObject json = new JSONObject(requestTag);
            return json.optLong(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
            return 0;
        }
    }

    /**
     * Works the same way as getRequestTime, but reads a different inner field. appendEventLog,
     * attachCacheInfo and recordRequestEnd embed its value in ring entries, so those entries carry
     * 0 outside mode 0.
     */
    public static long getResponseTime(CacheRecord record) {
        if (record == null || record.getExtra() == null) return 0;
        if (!isLoggingDebug()) return 0;
        try {
            String requestTag = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
            JSONObject json = new JSONObject(requestTag);
            return json.optLong(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
            return 0;
        }
    }

    /**
     * Writes one completion line per record, and runs only in mode 0, so every getter it calls
     * reads real values. Stage 1 and stage 0 produce different layouts, and records of any other
     * stage end before logging. Every exception, including one from a null record, is logged by
     * message.
     */
    public static void logFinish(CacheRecord record) {
        try {
            if (!isLoggingDebug()) return;
            CacheControl control = CacheManager.getInstance().getControl();
            // The cache-miss counter rises for any record with a non-empty key. This happens
            // before the log-enabled check, so the count is kept even when logging is off.
            if (!TextUtils.isEmpty(record.getKey())) {
                CacheStats.record(TaskDispatcher.stats.getCacheMissCount(), 1);
            }
            if (control == null || !control.isLogEnabled()) return;
            String tag, message;
            // Stage 1 lists the request tag, result code, key and extra text. The result code is
            // -1 if the nested JSON does not parse.
            if (record.getStage() == 1) {
                tag = AppUtils.decodeBase64Utf8("");
                message = AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + getRequestTag(record) + AppUtils.decodeBase64Utf8("") + getResultCode(record) + AppUtils.decodeBase64Utf8("") + record.getKey() + AppUtils.decodeBase64Utf8("") + getExtraText(record) + AppUtils.decodeBase64Utf8("");
            } else {
                if (record.getStage() != 0) return;
                // Type 3 with an extra object logs a separate field of extra. The request and
                // response times are added only when non-zero.
                if (record.getType() == 3) {
                    if (record.getExtra() != null) {
                        String extraText = record.getExtra().optString(AppUtils.decodeBase64Utf8(""));
                        StringBuilder builder = new StringBuilder();
                        builder.append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(extraText);
                        long requestTime = getRequestTime(record);
                        if (requestTime != 0) {
                            builder.append(AppUtils.decodeBase64Utf8("")).append(requestTime);
                        }
                        long responseTime = getResponseTime(record);
                        if (responseTime != 0) {
                            builder.append(AppUtils.decodeBase64Utf8("")).append(responseTime);
                        }
                        builder.append(AppUtils.decodeBase64Utf8("")).append(record.getKey()).append(AppUtils.decodeBase64Utf8("")).append(getExtraText(record)).append(AppUtils.decodeBase64Utf8(""));
                        tag = AppUtils.decodeBase64Utf8("");
                        message = builder.toString();
                    } else {
                        // A type 3 record without extra gets a fixed tag and message, so it still
                        // leaves a line.
                        tag = AppUtils.decodeBase64Utf8("");
                        message = AppUtils.decodeBase64Utf8("");
                    }
                } else {
                    StringBuilder builder = new StringBuilder();
                    long responseTime = getResponseTime(record);
                    // Other types choose the opening text by whether a response time exists.
                    // Example: a response time of 0 selects the second prefix and omits the
                    // response-time part below.
                    if (responseTime != 0) {
                        builder.append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(getResultText(record));
                    } else {
                        builder.append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(getResultText(record));
                    }
                    long requestTime = getRequestTime(record);
                    if (requestTime != 0) {
                        builder.append(AppUtils.decodeBase64Utf8("")).append(requestTime);
                    }
                    if (responseTime != 0) {
                        builder.append(AppUtils.decodeBase64Utf8("")).append(responseTime);
                    }
                    builder.append(AppUtils.decodeBase64Utf8("")).append(record.getKey()).append(AppUtils.decodeBase64Utf8("")).append(getExtraText(record)).append(AppUtils.decodeBase64Utf8(""));
                    tag = AppUtils.decodeBase64Utf8("");
                    message = builder.toString();
                }
            }
            CacheLog.logErrorDetail(tag, message);
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
        }
    }

    /**
     * Picks the outer key by stage, with stage 1 using one key and every other stage the other. It
     * parses that nested JSON and returns one string from it. It returns null outside mode 0, for
     * a null record or extra, and on a parse failure, which is also logged.
     */
    private static String getExtraText(CacheRecord record) {
        if (record == null || record.getExtra() == null) return null;
        if (!isLoggingDebug()) return null;
        String key = record.getStage() == 1 ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
        String extra = record.getExtra().optString(key);
        try {
            JSONObject json = new JSONObject(extra);
            return json.optString(AppUtils.decodeBase64Utf8(""));
        } catch (JSONException e) {
            CacheLog.logInfo(e.getMessage());
        }
        return null;
    }

}
