/*
 * Buffers records in a concurrent queue and hands them out in batches sized by a RetryPolicy.
 * Producers call offer. A consumer calls pollBatch, which checks isBatchReady first. After a send,
 * requeueOnFailure either drops the batch or puts it back. The readiness check and polling share
 * the instance lock, while offer relies on the concurrent queue alone.
 */
package com.bytedance.sdk.component.cache.batch;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.NetReportHelper;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BatchQueue<T extends CacheRecord> {

    private RetryPolicy config;
    /**
     * Concurrent, so offer can add records without taking the lock that guards the batch methods.
     */
    private Queue<T> cacheElements = new ConcurrentLinkedQueue<>();

    public BatchQueue(RetryPolicy config, Queue<String> labels, String name) {
        AppUtils.decodeBase64Utf8("");
        this.config = config;
        this.labels = labels;
        this.tag = name;
    }

    private Queue<String> labels;
    private String tag;

    /**
     * Returns null when not ready. Otherwise it polls from the head until the queue empties or the
     * batch size equals getMaxAttempts, so a blocked-path batch can hold fewer records than
     * getMinAttempts.
     */
    public synchronized List<CacheRecord> pollBatch(int strategy, int batchSize) {
        List<CacheRecord> batch;
        if (!isBatchReady(strategy, batchSize)) {
            return null;
        }
        batch = new ArrayList<>(config.getMinAttempts());
        do {
            T next = cacheElements.poll();
            if (next == null) {
                break;
            }
            batch.add(next);
        } while (batch.size() != config.getMaxAttempts());
        return batch;
    }

    /**
     * Codes -1, 200 and 509 drop the batch and only log the queue size. Any other code appends the
     * records at the tail, behind records offered since the poll.
     */
    public synchronized void requeueOnFailure(int responseCode, List<T> batch) {
        if (responseCode == -(1) || responseCode == 200 || responseCode == 509) {
            CacheLog.logError(tag + AppUtils.decodeBase64Utf8("") + cacheElements.size());
        } else {
            cacheElements.addAll(batch);
        }
    }

    public void offer(T record) {
        if (cacheElements != null && record != null) {
            cacheElements.offer(record);
        }
    }

    /**
     * With strategy 1 or 2 while NetReportHelper reports blocked, one record is enough. For
     * example, with min 5 and size 3 this returns true when blocked and false otherwise.
     */
    public synchronized boolean isBatchReady(int strategy, int batchSize) {
        int currentSize = cacheElements.size();
        int expectedSize = config.getMinAttempts();
        CacheLog.logError(tag + AppUtils.decodeBase64Utf8("") + currentSize + AppUtils.decodeBase64Utf8("") + expectedSize + AppUtils.decodeBase64Utf8("") + strategy);
        if (strategy == 2 || strategy == 1) {
            if (NetReportHelper.isBlocked()) {
                return currentSize >= 1;
            } else {
                return currentSize >= expectedSize;
            }
        } else {
            return currentSize >= expectedSize;
        }
    }
}
