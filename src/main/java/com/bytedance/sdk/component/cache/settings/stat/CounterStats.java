/*
 * Keeps a large set of long counters for cache, network, queue, disk, lock and resource activity.
 * Each counter is an AtomicLong that other code reads and changes through its getter. recordBytes
 * is the one method that updates two counters together: it adds a byte amount and counts one
 * request, under the instance lock. toJson copies the current values into a JSONObject, works out
 * several averages, and adds status read from CacheManager and TaskDispatcher. reset zeroes most
 * counters under the same lock that recordBytes uses, while the getters and toJson take no lock.
 */
package com.bytedance.sdk.component.cache.settings.stat;

import com.bytedance.sdk.component.cache2.BatchConfig;
import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;

import app.util.AppUtils;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class CounterStats {
    /**
     * Every counter starts at zero and is only ever handed out as the same AtomicLong instance, so
     * a value changed through a getter is what toJson and reset later see.
     */
    private AtomicLong totalBytes = new AtomicLong(0);
    private AtomicLong requestCount = new AtomicLong(0);
    private AtomicLong failCount = new AtomicLong(0);
    private AtomicLong sampleCount = new AtomicLong(0);
    private AtomicLong cacheHitCount = new AtomicLong(0);
    private AtomicLong cacheMissCount = new AtomicLong(0);
    private AtomicLong errorCount = new AtomicLong(0);
    private AtomicLong timeoutCount = new AtomicLong(0);
    private AtomicLong retryCount = new AtomicLong(0);
    private AtomicLong connectTime = new AtomicLong(0);
    private AtomicLong readTime = new AtomicLong(0);
    /**
     * Unlike its neighbours, this value survives reset and is read in toJson straight from the
     * field rather than through its getter.
     */
    private AtomicLong peakMemory = new AtomicLong(0);
    private AtomicLong writeTime = new AtomicLong(0);
    private AtomicLong pendingCount = new AtomicLong(0);
    private AtomicLong sentCount = new AtomicLong(0);
    private AtomicLong receivedCount = new AtomicLong(0);
    private AtomicLong sentBytes = new AtomicLong(0);
    private AtomicLong receivedBytes = new AtomicLong(0);
    private AtomicLong dnsTime = new AtomicLong(0);
    private AtomicLong sslTime = new AtomicLong(0);
    private AtomicLong tcpTime = new AtomicLong(0);
    private AtomicLong memoryUsage = new AtomicLong(0);
    private AtomicLong cpuUsage = new AtomicLong(0);
    private AtomicLong threadCount = new AtomicLong(0);
    private AtomicLong diskReadCount = new AtomicLong(0);
    private AtomicLong diskWriteCount = new AtomicLong(0);
    private AtomicLong batchCount = new AtomicLong(0);
    private AtomicLong batchSize = new AtomicLong(0);
    private AtomicLong batchFailures = new AtomicLong(0);
    private AtomicLong batchRetries = new AtomicLong(0);
    private AtomicLong idleConnections = new AtomicLong(0);
    private AtomicLong busyConnections = new AtomicLong(0);
    private AtomicLong openConnections = new AtomicLong(0);
    private AtomicLong pollCount = new AtomicLong(0);
    private AtomicLong pollTime = new AtomicLong(0);
    private AtomicLong pollHits = new AtomicLong(0);
    private AtomicLong pollMisses = new AtomicLong(0);
    private AtomicLong queueSize = new AtomicLong(0);
    private AtomicLong queueWait = new AtomicLong(0);
    private AtomicLong queueDrops = new AtomicLong(0);
    private AtomicLong queuePeak = new AtomicLong(0);
    private AtomicLong loadCount = new AtomicLong(0);
    private AtomicLong loadTime = new AtomicLong(0);
    private AtomicLong loadBytes = new AtomicLong(0);
    private AtomicLong loadFailures = new AtomicLong(0);
    private AtomicLong scanCount = new AtomicLong(0);
    private AtomicLong scanTime = new AtomicLong(0);
    private AtomicLong scanBytes = new AtomicLong(0);
    private AtomicLong lockCount = new AtomicLong(0);
    private AtomicLong lockWaitTime = new AtomicLong(0);
    private AtomicLong lockHoldTime = new AtomicLong(0);
    private AtomicLong flushCount = new AtomicLong(0);
    private AtomicLong flushTime = new AtomicLong(0);
    private AtomicLong flushBytes = new AtomicLong(0);
    private AtomicLong writeCount = new AtomicLong(0);
    private AtomicLong syncCount = new AtomicLong(0);
    private AtomicLong syncTime = new AtomicLong(0);
    private AtomicLong alertCount = new AtomicLong(0);
    private AtomicLong alertTime = new AtomicLong(0);

    /**
     * Each getter returns the live counter itself, not a copy, so a caller can change it with the
     * AtomicLong methods without going through this class or its lock.
     */
    public AtomicLong getBatchRetries() {
        return batchRetries;
    }

    public AtomicLong getBusyConnections() {
        return busyConnections;
    }

    public AtomicLong getOpenConnections() {
        return openConnections;
    }

    public AtomicLong getBatchCount() {
        return batchCount;
    }

    public AtomicLong getIdleConnections() {
        return idleConnections;
    }

    public AtomicLong getBatchFailures() {
        return batchFailures;
    }

    public AtomicLong getBatchSize() {
        return batchSize;
    }

    public AtomicLong getDiskWriteCount() {
        return diskWriteCount;
    }

    public AtomicLong getDiskReadCount() {
        return diskReadCount;
    }

    public AtomicLong getThreadCount() {
        return threadCount;
    }

    public AtomicLong getCpuUsage() {
        return cpuUsage;
    }

    public AtomicLong getMemoryUsage() {
        return memoryUsage;
    }

    public AtomicLong getPeakMemory() {
        return peakMemory;
    }

    public AtomicLong getTcpTime() {
        return tcpTime;
    }

    public AtomicLong getSslTime() {
        return sslTime;
    }

    // peakMemory is not cleared here
    public synchronized void reset() {
        // Holding the instance lock keeps this from interleaving with recordBytes, so totalBytes
        // and requestCount are cleared with no half-recorded call between them. Changes made
        // directly through the getters take no lock and can land partway through this sequence.
        // Apart from peakMemory, the four counters declared near the end of the class are also
        // left untouched.
        getFailCount().set(0);
        getSentCount().set(0);
        getReceivedCount().set(0);
        getPendingCount().set(0);
        getReceivedBytes().set(0);
        getSentBytes().set(0);
        getWriteTime().set(0);
        getReadTime().set(0);
        getErrorCount().set(0);
        getTotalBytes().set(0);
        getCacheHitCount().set(0);
        getRetryCount().set(0);
        getCacheMissCount().set(0);
        getConnectTime().set(0);
        getSampleCount().set(0);
        getRequestCount().set(0);
        getTimeoutCount().set(0);
        getDnsTime().set(0);
        getSslTime().set(0);
        getTcpTime().set(0);
        getMemoryUsage().set(0);
        getCpuUsage().set(0);
        getThreadCount().set(0);
        getDiskReadCount().set(0);
        getDiskWriteCount().set(0);
        getBatchCount().set(0);
        getBatchSize().set(0);
        getBatchFailures().set(0);
        getBatchRetries().set(0);
        getIdleConnections().set(0);
        getBusyConnections().set(0);
        getOpenConnections().set(0);
        getPollCount().set(0);
        getPollTime().set(0);
        getPollHits().set(0);
        getPollMisses().set(0);
        getScanCount().set(0);
        getQueueSize().set(0);
        getQueueWait().set(0);
        getQueueDrops().set(0);
        getQueuePeak().set(0);
        getLoadCount().set(0);
        getLoadTime().set(0);
        getLoadBytes().set(0);
        getLoadFailures().set(0);
        getScanBytes().set(0);
        getScanTime().set(0);
        getLockWaitTime().set(0);
        getLockHoldTime().set(0);
        getLockCount().set(0);
        getFlushCount().set(0);
        getFlushTime().set(0);
        getFlushBytes().set(0);
        getSyncCount().set(0);
        getWriteCount().set(0);
        getSyncTime().set(0);
        getAlertCount().set(0);
        getAlertTime().set(0);
    }

    public AtomicLong getQueueWait() {
        return queueWait;
    }

    public AtomicLong getSampleCount() {
        return sampleCount;
    }

    public AtomicLong getRequestCount() {
        return requestCount;
    }

    public AtomicLong getConnectTime() {
        return connectTime;
    }

    public AtomicLong getDnsTime() {
        return dnsTime;
    }

    public AtomicLong getTotalBytes() {
        return totalBytes;
    }

    public AtomicLong getFailCount() {
        return failCount;
    }

    public AtomicLong getCacheHitCount() {
        return cacheHitCount;
    }

    public AtomicLong getCacheMissCount() {
        return cacheMissCount;
    }

    public AtomicLong getErrorCount() {
        return errorCount;
    }

    public AtomicLong getAlertTime() {
        return alertTime;
    }

    /**
     * The lock makes the byte total and the request count move together, so the bytes-per-request
     * average in toJson matches the number of calls. For example, recordBytes(300) then
     * recordBytes(500) leaves totalBytes at 800 and requestCount at 2, which toJson reports as an
     * average of 400.0.
     */
    public synchronized void recordBytes(long bytes) {
        this.totalBytes.getAndAdd(bytes);
        requestCount.incrementAndGet();
    }

    public AtomicLong getRetryCount() {
        return retryCount;
    }

    public AtomicLong getReadTime() {
        return readTime;
    }

    public AtomicLong getWriteTime() {
        return writeTime;
    }

    public AtomicLong getPendingCount() {
        return pendingCount;
    }

    public AtomicLong getSentCount() {
        return sentCount;
    }

    public AtomicLong getReceivedCount() {
        return receivedCount;
    }

    public AtomicLong getSentBytes() {
        return sentBytes;
    }

    public AtomicLong getReceivedBytes() {
        return receivedBytes;
    }

    public AtomicLong getAlertCount() {
        return alertCount;
    }

    /**
     * Builds the report from the counters, a caller-supplied averageTime and external state. Each
     * counter is read on its own, so concurrent updates can make the values come from slightly
     * different moments. All keys come from AppUtils.decodeBase64Utf8, and the map is filled in
     * the order of the calls below.
     */
    public JSONObject toJson(long averageTime) {
        JSONObject object = new JSONObject();
        try {
            // The request count is read once and reused, so the same value serves as both the
            // divisor and the reported count.
            long totalRequest = getRequestCount().get();
            // averages use a divisor of 1 when the count is zero
            object.put(AppUtils.decodeBase64Utf8(""), (float) getTotalBytes().get() * 1.0f / (totalRequest == 0 ? 1 : totalRequest));
            object.put(AppUtils.decodeBase64Utf8(""), totalRequest);
            long totalSampleCount = getSampleCount().get();
            // Failure rate over samples rather than over requests. With 3 failures and 12 samples
            // this gives 0.25. With 3 failures and no samples the divisor becomes 1, so the result
            // is 3.0 rather than a division by zero.
            object.put(AppUtils.decodeBase64Utf8(""), (float) getFailCount().get() * 1.0f / (totalSampleCount == 0 ? 1 : totalSampleCount));
            object.put(AppUtils.decodeBase64Utf8(""), totalSampleCount);
            // The average time is not derived here; whatever the caller passes is written
            // unchanged.
            object.put(AppUtils.decodeBase64Utf8(""), averageTime);
            object.put(AppUtils.decodeBase64Utf8(""), peakMemory.get());
            object.put(AppUtils.decodeBase64Utf8(""), getCacheHitCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getCacheMissCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getErrorCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getRetryCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getConnectTime().get());
            // Read into a local, like the timeout count below, before being written.
            long readTime = getReadTime().get();
            object.put(AppUtils.decodeBase64Utf8(""), readTime);
            long timeOutCount = getTimeoutCount().get();
            object.put(AppUtils.decodeBase64Utf8(""), getWriteTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), timeOutCount);
            object.put(AppUtils.decodeBase64Utf8(""), getDnsTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getSslTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getTcpTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getMemoryUsage().get());
            object.put(AppUtils.decodeBase64Utf8(""), getCpuUsage().get());
            object.put(AppUtils.decodeBase64Utf8(""), getThreadCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getDiskReadCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getDiskWriteCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getBatchCount().get());
            // Both counts are read once, then used as divisors and also reported as totals, so
            // each average and its count come from the same reading.
            long sentCount = getSentCount().get();
            long receivedCount = getReceivedCount().get();
            // Average bytes per sent item. For example, 1,000 sent bytes over 4 sends gives 250.0.
            // When nothing was sent, the divisor falls back to 1, so the raw byte total is
            // reported.
            object.put(AppUtils.decodeBase64Utf8(""), (float) getSentBytes().get() * 1.0f / (sentCount == 0 ? 1 : sentCount));
            object.put(AppUtils.decodeBase64Utf8(""), (float) getReceivedBytes().get() * 1.0f / (receivedCount == 0 ? 1 : receivedCount));
            object.put(AppUtils.decodeBase64Utf8(""), getPendingCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), sentCount);
            object.put(AppUtils.decodeBase64Utf8(""), receivedCount);
            // Adds status from the CacheManager singleton, which is state outside this object and
            // not changed by reset.
            object.put(AppUtils.decodeBase64Utf8(""), CacheManager.getInstance().getStatus());
            object.put(AppUtils.decodeBase64Utf8(""), getScanCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getScanTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getScanBytes().get());
            object.put(AppUtils.decodeBase64Utf8(""), getLockCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getLockWaitTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getLockHoldTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getFlushCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getFlushTime().get());
            // The current size of the TaskDispatcher pending queue, taken at the moment of the
            // call rather than from a counter.
            object.put(AppUtils.decodeBase64Utf8(""), TaskDispatcher.instance.getPendingQueue().size());
            object.put(AppUtils.decodeBase64Utf8(""), getFlushBytes().get());
            object.put(AppUtils.decodeBase64Utf8(""), getWriteCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getSyncCount().get());
            object.put(AppUtils.decodeBase64Utf8(""), getSyncTime().get());
            object.put(AppUtils.decodeBase64Utf8(""), getAlertCount().get());
            // Two static TaskDispatcher values are written as they stand; this class never sets
            // them.
            object.put(AppUtils.decodeBase64Utf8(""), TaskDispatcher.startTime);
            object.put(AppUtils.decodeBase64Utf8(""), TaskDispatcher.lastFirstTime);
            object.put(AppUtils.decodeBase64Utf8(""), getAlertTime().get());
            // Everything from here on depends on the cache control. When getCacheControl returns
            // null, the mode, the batch limit and all the detailed counters are left out of the
            // object.
            CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
            if (cacheControl != null) {
                object.put(AppUtils.decodeBase64Utf8(""), cacheControl.getMode());
                // The batch limit is added only when a batch config is present; the detailed block
                // below does not depend on it.
                BatchConfig bc = cacheControl.getBatchConfig();
                if (bc != null) {
                    object.put(AppUtils.decodeBase64Utf8(""), bc.getLimit());
                }
                // Only in detailed mode are the eighteen counters for batches, connections,
                // polling, queues and loads added. Otherwise they keep counting but stay out of
                // the report.
                if (cacheControl.isDetailed()) {
                    object.put(AppUtils.decodeBase64Utf8(""), getBatchSize().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getBatchFailures().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getBatchRetries().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getIdleConnections().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getBusyConnections().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getOpenConnections().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getPollCount().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getPollTime().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getPollHits().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getPollMisses().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getQueueSize().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getQueueWait().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getQueueDrops().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getQueuePeak().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getLoadCount().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getLoadTime().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getLoadBytes().get());
                    object.put(AppUtils.decodeBase64Utf8(""), getLoadFailures().get());
                }
            }
        } catch (Exception e) {
            // Any failure, such as a put that throws or an external call that fails, stops filling
            // at that point. The entries already added are kept and returned instead of an
            // exception.
            e.printStackTrace();
        }
        // Never null; at worst the object is empty or only partly filled.
        return object;
    }

    /**
     * Like the other getters, this returns the shared counter, which reset zeroes along with the
     * rest.
     */
    public AtomicLong getSyncTime() {
        return syncTime;
    }

    public AtomicLong getWriteCount() {
        return writeCount;
    }

    public AtomicLong getSyncCount() {
        return syncCount;
    }

    public AtomicLong getFlushBytes() {
        return flushBytes;
    }

    public AtomicLong getFlushTime() {
        return flushTime;
    }

    public AtomicLong getFlushCount() {
        return flushCount;
    }

    public AtomicLong getLockCount() {
        return lockCount;
    }

    public AtomicLong getLockWaitTime() {
        return lockWaitTime;
    }

    public AtomicLong getLockHoldTime() {
        return lockHoldTime;
    }

    public AtomicLong getScanTime() {
        return scanTime;
    }

    public AtomicLong getScanBytes() {
        return scanBytes;
    }

    public AtomicLong getLoadCount() {
        return loadCount;
    }

    public AtomicLong getLoadTime() {
        return loadTime;
    }

    public AtomicLong getLoadBytes() {
        return loadBytes;
    }

    public AtomicLong getLoadFailures() {
        return loadFailures;
    }

    public AtomicLong getQueueSize() {
        return queueSize;
    }

    public AtomicLong getQueueDrops() {
        return queueDrops;
    }

    public AtomicLong getQueuePeak() {
        return queuePeak;
    }

    public AtomicLong getScanCount() {
        return scanCount;
    }

    public AtomicLong getPollCount() {
        return pollCount;
    }

    public AtomicLong getPollTime() {
        return pollTime;
    }

    public AtomicLong getPollHits() {
        return pollHits;
    }

    public AtomicLong getPollMisses() {
        return pollMisses;
    }

    public AtomicLong getTimeoutCount() {
        return timeoutCount;
    }

    /**
     * These four counters appear in neither reset nor toJson, so they keep growing across resets
     * and are seen only by code that reads them through their getters.
     */
    private AtomicLong deletedCounter = new AtomicLong(0);
    private AtomicLong recoveryCount = new AtomicLong(0);
    private AtomicLong primaryClearKey = new AtomicLong(0);
    private AtomicLong secondaryClearKey = new AtomicLong(0);

    /**
     * Returns the live counter. reset does not clear it, so it changes only when callers change it
     * directly.
     */
    public AtomicLong getDeletedCounter() {
        return deletedCounter;
    }

    public AtomicLong getRecoveryCount() {
        return recoveryCount;
    }

    public AtomicLong getPrimaryClearKey() {
        return primaryClearKey;
    }

    /**
     * Like its three neighbours, this counter is left as it is by reset and is left out of toJson.
     */
    public AtomicLong getSecondaryClearKey() {
        return secondaryClearKey;
    }
}
