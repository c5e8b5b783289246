/*
 * Specializes the batch queue for CacheRecord elements, forwarding policy and labels and passing a
 * fixed tag used in log output.
 */
package com.bytedance.sdk.component.cache.batch;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import java.util.Queue;

public class BatchQueueC extends BatchQueue<CacheRecord> {
    public BatchQueueC(RetryPolicy config, Queue<String> labels) {
        super(config, labels, AppUtils.decodeBase64Utf8(""));
    }
}
