/*
 * Persists ad events through EventStore and replays the stored ones later. recordEvent fills a
 * PendingEvent with type, name, key, content, creation time and a digest id, then inserts it.
 * retryPendingEvents loads the stored events only when no earlier batch is still counted, deletes
 * those older than seven days, and sends each remaining one either as an EventUploadRequest (type
 * 3) or as a CacheRequest. A successful send deletes the stored event, and a failure keeps it for
 * a later round. Each outcome decrements pendingCount, which acts as the guard for the next batch.
 */
package com.anythink.core.common;

import androidx.fragment.app.o_2;

import app.util.AppUtils;
import com.anythink.core.api.AdError;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.cache.EventStore;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.model.PendingEvent;
import com.anythink.core.common.net.CacheRequest;
import com.anythink.core.common.net.NoticeCallback;
import com.anythink.core.common.upload.EventUploadRequest;
import com.anythink.core.common.upload.UploadRequest;

import java.util.List;

public class EventRetryManager {

    private static volatile EventRetryManager instance;
    private String tag = "";
    /**
     * Set to the batch size when a batch starts, then decremented once per event, either when it
     * expires or when its callback fires. A new batch starts only after it is back to zero.
     */
    public int pendingCount = 0;

    private EventRetryManager() {
    }

    /**
     * 获取单例实例
     *
     * @return EventRetryManager实例
     */
    public static EventRetryManager getInstance() {
        if (instance == null) {
            synchronized (EventRetryManager.class) {
                if (instance == null) {
                    instance = new EventRetryManager();
                }
            }
        }
        return instance;
    }

    /**
     * 重试待处理事件
     */
    public final synchronized void retryPendingEvents() {
        // While an earlier batch still has events in flight this call does nothing, so the same
        // stored events are not sent twice at the same time.
        if (this.pendingCount == 0) {
            List<PendingEvent> stored = EventStore
                    .getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext())).listAll();

            if (stored != null && stored.size() > 0) {
                this.pendingCount = stored.size();

                AppUtils.decodeBase64Utf8("");

                for (final PendingEvent record : stored) {
                    // 丢弃超过7天的事件
                    long timeout = 1000L * 3600 * 24 * 7;
                    if (System.currentTimeMillis() - record.createTime >= timeout) {
                        this.pendingCount--;
                        // 清理数据
                        EventStore
                                .getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext())).deleteEvent(record);
                        continue;
                    }

                    // Type 3 events are posted as upload requests built from their stored content;
                    // every other type is replayed through CacheRequest.
                    if (record.type == 3) {
                        EventUploadRequest request = new EventUploadRequest(record.content);
                        request.sendAsync(new UploadRequest.UploadCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                // The stored event is deleted only after a successful upload.
                                EventStore
                                        .getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext())).deleteEvent(record);
                                pendingCount--;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // On error the count goes down but the event stays stored, so the
                                // next batch retries it.
                                AppUtils.decodeBase64Utf8("");
                                throwable.getMessage();
                                pendingCount--;
                            }
                        });
                    } else {
                        final CacheRequest cacheRequest = new CacheRequest(record);
                        cacheRequest.load(0, new NoticeCallback() {
                            @Override
                            public final void onLoadStart(int flag) {
                            }

                            @Override
                            public final void onLoadFinish(int flag, Object o) {
                                // The event deleted here is the one returned by
                                // cacheRequest.cancel(), not the loop variable.
                                PendingEvent record = cacheRequest.cancel();
                                EventStore
                                        .getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext())).deleteEvent(record);
                                pendingCount--;
                            }

                            @Override
                            public final void onLoadError(int flag, String errorCode, AdError adError) {
                                // Load errors and cancellations keep the stored event for the next
                                // batch.
                                AppUtils.decodeBase64Utf8("");
                                pendingCount--;
                            }

                            @Override
                            public final void onLoadCanceled(int flag) {
                                pendingCount--;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 记录事件
     *
     * @param eventType 事件类型
     * @param eventName 事件名称
     * @param key 事件键
     * @param content 事件内容
     */
    public static void recordEvent(int eventType, String eventName, String key, String content) {
        PendingEvent offerEvent = new PendingEvent();

        offerEvent.type = eventType;
        offerEvent.name = eventName;
        offerEvent.key = key;
        offerEvent.content = content;
        offerEvent.createTime = System.currentTimeMillis();

        // createTime and content are appended before digesting, so records that differ in either
        // get a different digest input.
        StringBuilder hashInput = o_2.c(eventName);
        hashInput.append(offerEvent.createTime).append(content);
        offerEvent.id = DigestUtils.digest(hashInput.toString());

        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");

        EventStore.getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext()))
                .insertEvent(offerEvent);
    }
}
