/*
 * Serves cache reads from a memory layer first and a composite second layer after it. It records
 * the key of every record it returns in a queue, and the memory layer receives that same queue
 * when it is built. When the memory layer returns nothing, the second layer is asked with the
 * returned and requested keys as exclusions. When the memory layer returns records of type 1 or 2,
 * the second layer may add overflow records whose keys were not already returned. Eviction removes
 * keys from the queue and then evicts from both layers, and clearing stops at the first layer that
 * succeeds. Every public method is synchronized on the instance, so calls through this class run
 * one at a time.
 */
package com.bytedance.sdk.component.cache.chain;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.CacheStats;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 仲裁缓存
 */
public class ResultCache extends CacheStrategy {

    private final CacheLayer primaryCache;

    private final CompositeCache secondaryCache;

    /**
     * Keys of records already returned by loadRecords and not yet evicted; as a concurrent queue
     * it can also be read and changed by the memory layer without this class's lock.
     */
    private final Queue<String> pendingKeys = new ConcurrentLinkedQueue<String>();

    public ResultCache() {
        this.primaryCache = new MemoryCache(pendingKeys);
        this.secondaryCache = new CompositeCache();
    }

    @Override
    public synchronized List<CacheRecord> loadRecords(int cacheType, int limit, List<String> request) {
        // A null or empty result sends the read to the second layer; otherwise the memory records
        // form the base of the answer.
        List<CacheRecord> cacheRecords = primaryCache.loadRecords(cacheType, limit, request);
        if (cacheRecords == null || cacheRecords.size() == 0) {
            // Exclusions are the returned keys plus the caller's keys, e.g. queue {a} and request
            // [b] give [a, b].
            List<String> pendingObjects = new ArrayList<>(pendingKeys);
            if (request != null && !request.isEmpty()) {
                pendingObjects.addAll(request);
            }
            cacheRecords = secondaryCache.getRecords(cacheType, limit, pendingObjects);
            if (cacheRecords != null && cacheRecords.size() != 0) {
                // Keying by record key collapses duplicates to the last record and lets excluded
                // keys be dropped: with exclusions [a, b] and second-layer records a and c, only c
                // remains.
                Map<String, CacheRecord> map = new HashMap<>();
                for (CacheRecord obj : cacheRecords) {
                    map.put(obj.getKey(), obj);
                }
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + pendingObjects.size());
                if (pendingObjects.size() != 0) {
                    for (String str : pendingObjects) {
                        if (map.get(str) != null) {
                            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                            map.remove(str);
                        }
                    }
                }
                // The list is rebuilt from the map, so its order follows HashMap iteration, not
                // the second layer's order.
                cacheRecords.clear();
                for (String str : map.keySet()) {
                    cacheRecords.add(map.get(str));
                }
            }
        } else {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + cacheRecords.size());
            if (cacheType == 1 || cacheType == 2) {
                // The second layer receives the first memory record and the memory count to decide
                // which extra records to hand over.
                List<CacheRecord> cacheRecords1 = secondaryCache.takeOverflow(cacheRecords.get(0), cacheRecords.size());
                if (cacheRecords1 != null && cacheRecords1.size() != 0) {
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + cacheRecords1.size());
                    Map<String, CacheRecord> map = new HashMap<>();
                    for (CacheRecord obj : cacheRecords1) {
                        map.put(obj.getKey(), obj);
                    }
                    List<String> pendingObjects = new ArrayList<>(pendingKeys);
                    // An overflow record whose key is already in the queue is dropped, so no key
                    // is handed out twice.
                    for (CacheRecord record : cacheRecords1) {
                        boolean flag = false;
                        for (String str : pendingObjects) {
                            if (TextUtils.equals(record.getKey(), str)) {
                                flag = true;
                                CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                                break;
                            }
                        }
                        if (flag) {
                            map.remove(record.getKey());
                        }
                    }
                    // Memory records go in last, so on a shared key the memory copy replaces the
                    // overflow one.
                    for (CacheRecord r : cacheRecords) {
                        map.put(r.getKey(), r);
                    }
                    cacheRecords.clear();
                    for (String str : map.keySet()) {
                        cacheRecords.add(map.get(str));
                    }
                }
            }
        }
        // Each returned key is queued so later reads exclude it until evictRecords removes it; a
        // null or empty result becomes a new empty list, so callers never get null.
        if (cacheRecords != null && !cacheRecords.isEmpty()) {
            for (CacheRecord record : cacheRecords) {
                pendingKeys.offer(record.getKey());
            }
            return cacheRecords;
        }
        return new ArrayList<>();
    }

    @Override
    public synchronized void evictRecords(int cacheType, List<CacheRecord> records) {
        // A snapshot is iterated, so removals from the live queue do not disturb the loop.
        List<String> reusedKeys = new ArrayList<>(pendingKeys.size());
        reusedKeys.addAll(pendingKeys);
        for (String str : reusedKeys) {
            for (CacheRecord cType : records) {
                if (TextUtils.equals(str, cType.getKey())) {
                    pendingKeys.remove(str);
                }
            }
        }
        if (primaryCache != null) {
            primaryCache.evictRecords(cacheType, records);
        }
        if (secondaryCache != null) {
            secondaryCache.evictRecords(cacheType, records);
        }
    }


    @Override
    public synchronized void putRecord(CacheRecord cacheRecord, int cachePolicy) {
        // 策略为 5 或主缓存不可用时，只写入二级缓存
        if (cachePolicy != 5
                && CacheManager.getInstance().getStorePolicy().allowPrimary(CacheManager.getInstance().getContext())) {
            if (primaryCache != null && cacheRecord != null) {
                primaryCache.putRecord(cacheRecord, cachePolicy);
            }
        }
        // The second layer takes every non-null record whatever the policy; a null record is
        // written to neither layer.
        if (secondaryCache != null && cacheRecord != null) {
            secondaryCache.putRecord(cacheRecord, cachePolicy);
        }
    }

    @Override
    public synchronized boolean clearCache(int cacheType, boolean force) {
        // The second layer is tried only when the first clears nothing and the type is 1 or 2; a
        // successful clear logs a warning and reports a count of 1 under that layer's stats key.
        if (primaryCache.clearCache(cacheType, force)) {
            CacheLog.logWarning(AppUtils.decodeBase64Utf8(""));
            CacheStats.report(TaskDispatcher.stats.getPrimaryClearKey(), 1);
        } else if (cacheType == 1 || cacheType == 2) {
            if (secondaryCache.clearCache(cacheType, force)) {
                CacheLog.logWarning(AppUtils.decodeBase64Utf8(""));
                CacheStats.report(TaskDispatcher.stats.getSecondaryClearKey(), 1);
            } else {
                return false;
            }
        } else {
            return false;
        }
        // True means exactly one layer was cleared, because a successful first-layer clear skips
        // the second.
        return true;
    }
}
