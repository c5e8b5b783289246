/*
 * Spreads cache records over up to six store layers, each built only when its BatchSizeUtils slot
 * check passes and each paired with a RetryPolicy from CacheManager. A record's (category,
 * priority) pair picks its layer: (0,1) memory, (3,2) file, (0,2) database, (1,2) network, (1,3)
 * session and (2,3) archive. putRecord timestamps and adds a record, getRecords polls the layers
 * in the fixed order memory, file, database, network, session, archive, and onResult hands a
 * finished batch back to the layer chosen by its first record. hasRecords and takeOverflow use the
 * same layer order and mapping to test fullness and to pull extra entries. TaskDispatcher.stats
 * counters are bumped along the way.
 */
package com.bytedance.sdk.component.cache.chain;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.chain.store.ArchiveCache;
import com.bytedance.sdk.component.cache.chain.store.DbCache;
import com.bytedance.sdk.component.cache.chain.store.FileCache;
import com.bytedance.sdk.component.cache.chain.store.PlainDbCache;
import com.bytedance.sdk.component.cache.chain.store.SecondaryDbCache;
import com.bytedance.sdk.component.cache.chain.store.ThirdDbCache;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.CacheStats;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.scheduler.BatchSizeUtils;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;
import com.bytedance.sdk.component.cache.settings.stat.CounterStats;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public class CompositeCache implements CacheLayer {

    /**
     * Each layer field stays null unless its slot check passed in the constructor; the methods
     * below call the same check again before use and rely on it giving the same answer.
     */
    private SecondaryDbCache memoryCache;
    private FileCache fileCache;
    private DbCache databaseCache;
    private PlainDbCache networkCache;
    private ThirdDbCache sessionCache;
    private ArchiveCache archiveCache;

    /**
     * Kept so takeOverflow can read getMaxAttempts; the file, database and network layers all take
     * getDefaultPolicy, while memory, session and archive each get their own policy getter.
     */
    private RetryPolicy memoryConfig;
    private RetryPolicy fileConfig;
    private RetryPolicy databaseConfig;
    private RetryPolicy networkConfig;
    private RetryPolicy sessionConfig;
    private RetryPolicy archiveConfig;

    /**
     * Reads the Context once and creates a layer only together with its policy, so a non-null
     * layer always has a non-null policy beside it.
     */
    public CompositeCache() {
        Context context = CacheManager.getInstance().getContext();
        if (BatchSizeUtils.hasSlotA()) {
            memoryConfig = CacheManager.getInstance().getMemoryPolicy();
            memoryCache = new SecondaryDbCache(context, memoryConfig);
        }
        if (BatchSizeUtils.hasSlotE()) {
            fileConfig = CacheManager.getInstance().getDefaultPolicy();
            fileCache = new FileCache(context, fileConfig);
        }
        if (BatchSizeUtils.hasSlotB()) {
            databaseConfig = CacheManager.getInstance().getDefaultPolicy();
            databaseCache = new DbCache(context, databaseConfig);
        }
        if (BatchSizeUtils.hasSlotC()) {
            networkConfig = CacheManager.getInstance().getDefaultPolicy();
            networkCache = new PlainDbCache(context, networkConfig);
        }
        if (BatchSizeUtils.hasSlotD()) {
            sessionConfig = CacheManager.getInstance().getSessionPolicy();
            sessionCache = new ThirdDbCache(context, sessionConfig);
        }
        if (BatchSizeUtils.hasSlotF()) {
            archiveConfig = CacheManager.getInstance().getArchivePolicy();
            archiveCache = new ArchiveCache(context, archiveConfig);
        }
    }

    /**
     * Strips in place every non-null record whose non-empty id appears in exclusions, then reports
     * whether anything is left. Example: ids [a, b, c] with exclusions [b] leaves [a, c] and
     * returns true; exclusions [a, b, c] empties the list and returns false. A null or empty list
     * gives false, null or empty exclusions leave the list untouched, and null entries or records
     * with empty ids are always kept.
     */
    private boolean filterOut(List<CacheRecord> records, List<String> exclusions) {
        if (records == null || records.isEmpty() || exclusions == null || exclusions.isEmpty()) {
            return records != null && !records.isEmpty();
        }
        try {
            Iterator<CacheRecord> iter = records.iterator();
            while (iter.hasNext()) {
                CacheRecord rec = iter.next();
                if (rec != null) {
                    String key = rec.getId();
                    if (!TextUtils.isEmpty(key) && exclusions.contains(key)) {
                        iter.remove();
                    }
                }
            }
        } catch (Throwable e) {
            // A failure during removal, such as a list that rejects iterator removal, is only
            // logged; the result then reflects whatever entries remain.
            CacheLog.logWarningDetail(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.getMessage());
        }
        return records != null && !records.isEmpty();
    }

    /**
     * Because filterOut edits each layer's list in place, the list returned here already has the
     * excluded ids removed.
     */
    @Override
    public List<CacheRecord> getRecords(int count, int offset, List<String> exclusions) {
        List<CacheRecord> results;

        // Each enabled layer is polled in turn; the first one with records left after filtering wins.
        if (BatchSizeUtils.hasSlotA()) {
            results = memoryCache.loadAll(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                // Only memory, database, network and session hits bump a poll counter; file and
                // archive hits are logged but not counted.
                CacheStats.increment(TaskDispatcher.stats.getPollCount(), 1);
                return results;
            }
        }

        if (BatchSizeUtils.hasSlotE()) {
            results = fileCache.queryRecords(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                return results;
            }
        }

        if (BatchSizeUtils.hasSlotB()) {
            results = databaseCache.loadAll(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                CacheStats.increment(TaskDispatcher.stats.getPollTime(), 1);
                return results;
            }
        }

        if (BatchSizeUtils.hasSlotC()) {
            results = networkCache.loadAll(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                CacheStats.increment(TaskDispatcher.stats.getPollHits(), 1);
                return results;
            }
        }

        if (BatchSizeUtils.hasSlotD()) {
            results = sessionCache.loadAll(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                CacheStats.increment(TaskDispatcher.stats.getPollMisses(), 1);
                return results;
            }
        }

        if (BatchSizeUtils.hasSlotF()) {
            results = archiveCache.queryRecords(AppUtils.decodeBase64Utf8(""));
            if (filterOut(results, exclusions)) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + results.size());
                return results;
            }
        }

        // Null rather than an empty list signals that every enabled layer came up empty after
        // filtering.
        return null;
    }

    /**
     * Treats count as a status: only 200 and -1 go on, both add the batch size to the hit counter,
     * and -1 also adds it to the error counter. Example: five records with count -1 add 5 to both
     * counters, while count 404 only logs and returns.
     */
    @Override
    public void onResult(int count, List<CacheRecord> records) {
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));

        // An empty batch or a null first entry ends the call before any counter moves.
        if (records == null || records.size() == 0 || records.get(0) == null) {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
            return;
        }

        // The first record alone decides the target layer, so a batch is expected to hold records
        // of a single category and priority.
        CacheRecord first = records.get(0);

        if (count != 200 && count != -1) {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
            return;
        }

        CounterStats stats = TaskDispatcher.stats;
        CacheStats.increment(stats.getCacheHitCount(), records.size());

        if (count != 200) {
            CacheStats.increment(stats.getErrorCount(), records.size());
        }

        // Route to appropriate cache layer
        if (first.getCategory() == 0 && first.getPriority() == 1) {
            // Memory, database, network and session layers receive the batch through save, while
            // file (3,2) and archive (2,3) receive it through removeRecords; a pair outside the
            // six leaves every layer untouched.
            if (BatchSizeUtils.hasSlotA()) memoryCache.save(records);
        } else if (first.getCategory() == 3 && first.getPriority() == 2) {
            if (BatchSizeUtils.hasSlotE()) fileCache.removeRecords(records);
        } else if (first.getCategory() == 0 && first.getPriority() == 2) {
            if (BatchSizeUtils.hasSlotB()) databaseCache.save(records);
        } else if (first.getCategory() == 1 && first.getPriority() == 2) {
            if (BatchSizeUtils.hasSlotC()) networkCache.save(records);
        } else if (first.getCategory() == 1 && first.getPriority() == 3) {
            if (BatchSizeUtils.hasSlotD()) sessionCache.save(records);
        } else if (first.getCategory() == 2 && first.getPriority() == 3) {
            if (BatchSizeUtils.hasSlotF()) archiveCache.removeRecords(records);
        }

        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Overwrites the record's timestamp with the current time before routing it to one layer's
     * add; a disabled slot or an unmatched pair drops the record without any signal.
     */
    @Override
    public void putRecord(CacheRecord record, int type) {
        if (record == null) return;

        try {
            record.setTimestamp(System.currentTimeMillis());

            if (record.getCategory() == 0 && record.getPriority() == 1) {
                if (!BatchSizeUtils.hasSlotA()) return;
                memoryCache.add(record);
            } else if (record.getCategory() == 3 && record.getPriority() == 2) {
                if (!BatchSizeUtils.hasSlotE()) return;
                fileCache.add(record);
            } else if (record.getCategory() == 0 && record.getPriority() == 2) {
                if (!BatchSizeUtils.hasSlotB()) return;
                databaseCache.add(record);
            } else if (record.getCategory() == 1 && record.getPriority() == 2) {
                if (!BatchSizeUtils.hasSlotC()) return;
                networkCache.add(record);
            } else if (record.getCategory() == 1 && record.getPriority() == 3) {
                if (!BatchSizeUtils.hasSlotD()) return;
                sessionCache.add(record);
            } else if (record.getCategory() == 2 && record.getPriority() == 3) {
                if (!BatchSizeUtils.hasSlotF()) return;
                archiveCache.add(record);
            }
        } catch (Throwable e) {
            // Failures from the timestamp or from a layer's add are swallowed: the trace is
            // printed and a counter is bumped, so callers never see the exception.
            e.printStackTrace();
            CacheStats.increment(TaskDispatcher.stats.getOpenConnections(), 1);
        }
    }

    /**
     * Returns true as soon as any enabled layer reports isFull for minLevel, checking in the same
     * order as getRecords. Unlike the other methods, each layer is also null-checked, so a slot
     * that turned on after construction is skipped instead of failing.
     */
    @Override
    public boolean hasRecords(int minLevel, boolean allowFallback) {
        if (BatchSizeUtils.hasSlotA() && memoryCache != null && memoryCache.isFull(minLevel)) {
            // Memory, database, network and session matches each bump their own load counter; file
            // and archive matches return without counting.
            CacheStats.increment(TaskDispatcher.stats.getLoadCount(), 1);
            return true;
        }
        if (BatchSizeUtils.hasSlotE() && fileCache != null && fileCache.isFull(minLevel)) {
            return true;
        }
        if (BatchSizeUtils.hasSlotB() && databaseCache != null && databaseCache.isFull(minLevel)) {
            CacheStats.increment(TaskDispatcher.stats.getLoadTime(), 1);
            return true;
        }
        if (BatchSizeUtils.hasSlotC() && networkCache != null && networkCache.isFull(minLevel)) {
            CacheStats.increment(TaskDispatcher.stats.getLoadBytes(), 1);
            return true;
        }
        if (BatchSizeUtils.hasSlotD() && sessionCache != null && sessionCache.isFull(minLevel)) {
            CacheStats.increment(TaskDispatcher.stats.getLoadFailures(), 1);
            return true;
        }
        if (BatchSizeUtils.hasSlotF() && archiveCache != null && archiveCache.isFull(minLevel)) {
            return true;
        }
        return false;
    }

    // Fetches (policy limit - given limit) records from the layer matching the record, if that is positive.
    public List<CacheRecord> takeOverflow(CacheRecord overflow, int limit) {
        // overflow must be non-null; its pair picks the layer with the same mapping as putRecord,
        // and the matching policy's getMaxAttempts is the ceiling. Example: a maximum of 10 with
        // limit 4 asks the layer for 6 entries, while limit 10 or more skips the layer and ends in
        // null.
        if (overflow.getCategory() == 0 && overflow.getPriority() == 1) {
            if (!BatchSizeUtils.hasSlotA()) return null;
            if (memoryConfig.getMaxAttempts() > limit) {
                int diff = memoryConfig.getMaxAttempts() - limit;
                List<CacheRecord> records = memoryCache.loadEntries(diff, AppUtils.decodeBase64Utf8(""));
                if (records != null && records.size() != 0) {
                    // The batch counter moves only when entries actually came back; the file and
                    // archive branches return their results uncounted.
                    CacheStats.increment(TaskDispatcher.stats.getBatchCount(), 1);
                }
                return records;
            }
        } else if (overflow.getCategory() == 3 && overflow.getPriority() == 2) {
            if (!BatchSizeUtils.hasSlotE()) return null;
            if (fileConfig.getMaxAttempts() > limit) {
                int diff = fileConfig.getMaxAttempts() - limit;
                List<CacheRecord> records = fileCache.queryBatch(diff, AppUtils.decodeBase64Utf8(""));
                return records;
            }
        } else if (overflow.getCategory() == 0 && overflow.getPriority() == 2) {
            if (!BatchSizeUtils.hasSlotB()) return null;
            if (databaseConfig.getMaxAttempts() > limit) {
                int diff = databaseConfig.getMaxAttempts() - limit;
                List<CacheRecord> records = databaseCache.loadEntries(diff, AppUtils.decodeBase64Utf8(""));
                if (records != null && records.size() != 0) {
                    CacheStats.increment(TaskDispatcher.stats.getBatchSize(), 1);
                }
                return records;
            }
        } else if (overflow.getCategory() == 1 && overflow.getPriority() == 2) {
            if (!BatchSizeUtils.hasSlotC()) return null;
            if (networkConfig.getMaxAttempts() > limit) {
                int diff = networkConfig.getMaxAttempts() - limit;
                List<CacheRecord> records = networkCache.loadEntries(diff, AppUtils.decodeBase64Utf8(""));
                if (records != null && records.size() != 0) {
                    CacheStats.increment(TaskDispatcher.stats.getBatchFailures(), 1);
                }
                return records;
            }
        } else if (overflow.getCategory() == 1 && overflow.getPriority() == 3) {
            if (!BatchSizeUtils.hasSlotD()) return null;
            if (sessionConfig.getMaxAttempts() > limit) {
                int diff = sessionConfig.getMaxAttempts() - limit;
                List<CacheRecord> records = sessionCache.loadEntries(diff, AppUtils.decodeBase64Utf8(""));
                if (records != null && records.size() != 0) {
                    CacheStats.increment(TaskDispatcher.stats.getBatchRetries(), 1);
                }
                return records;
            }
        } else if (overflow.getCategory() == 2 && overflow.getPriority() == 3) {
            if (!BatchSizeUtils.hasSlotF()) return null;
            if (archiveConfig.getMaxAttempts() > limit) {
                int diff = archiveConfig.getMaxAttempts() - limit;
                return archiveCache.queryBatch(diff, AppUtils.decodeBase64Utf8(""));
            }
        }
        // Reached for an unmatched pair, or when the limit already meets or exceeds the policy
        // maximum.
        return null;
    }
}
