/*
 * Keeps an in-memory map from message id to BidRecord, filled once from a preferences file when
 * the singleton is built and written back one entry at a time. getInstance creates the store on
 * first call, and the constructor parses every stored string value through BidRecord.parse.
 * updateEntry creates or extends records in memory only; the one write back to preferences here is
 * saveEntry, which stores a record's JSON form under the same id.
 */
package com.anythink.core.common;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.model.BidRecord;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StatusStore {
    private static final String EMPTY = "";
    private static volatile StatusStore instance;
    public Map<String, BidRecord> cache;
    public Context context;

    private StatusStore(Context context) {
        // Keeping the application context instead of the caller's means the long-lived singleton
        // does not hold on to whichever context first requested it.
        this.context = context.getApplicationContext();
        loadCache();
    }

    public static StatusStore getInstance(Context context) {
        if (instance == null) {
            synchronized (StatusStore.class) {
                if (instance == null) {
                    // Double-checked creation: the volatile field plus the second null test under
                    // the class lock keep concurrent first callers from building two instances.
                    instance = new StatusStore(context);
                }
            }
        }

        return instance;
    }

    private void loadCache() {
        if (cache == null) {
            cache = new ConcurrentHashMap<>(5);

            try {
                Map<String, ?> all = PrefsWriter.getAll(context, AppUtils.decodeBase64Utf8(""));

                if (all != null) {

                    Set<? extends Map.Entry<String, ?>> entrySet = all.entrySet();

                    for (Map.Entry<String, ?> entry : entrySet) {

                        String key = entry.getKey();
                        Object value = entry.getValue();

                        // Entries whose stored value is not a String are skipped. Any Throwable,
                        // including one from BidRecord.parse, ends the loop and leaves the map
                        // with only the entries read so far.
                        if (value instanceof String) {
                            String v = (String) value;

                            BidRecord bidRecord = BidRecord.parse(v);
                            cache.put(key, bidRecord);
                        }
                    }
                }
            } catch (Throwable e) {

            }

        }
    }

    private BidRecord removeEntry(String id) {
        if (cache != null) {
            return cache.remove(id);
        }

        return null;
    }

    private static void noOp() {}

    public final void saveEntry(String id) {

        // （1）拷贝保存一份缓存引用，如果没有缓存，则直接返回
        final Map<String, BidRecord> cacheCopy = cache;
        if (cacheCopy == null) {
            return;
        }

        try {
            // （2）根据id取对应的entry，有效性校验
            BidRecord entry = cacheCopy.get(id);
            if (entry != null) {

                // （3）序列化本地缓存，写到本地持久存储中
                String s = entry.toJson().toString();
                // The record is serialized at call time, so items added by later updateEntry calls
                // are not persisted until saveEntry runs again for this id.
                PrefsWriter.putString(context, AppUtils.decodeBase64Utf8(""), id, s);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * add a new item to the cached record
     *
     * @param messageId messageId
     * @param bidId     bidId
     * @param primary   primary item
     * @param secondary secondary item
     */
    public final void updateEntry(String messageId, String bidId, BidRecord.BidItem primary, BidRecord.BidItem secondary) {

        if (cache == null) {
            return;
        }

        // （1）根据messageId取对应的record，如果没有，则new新的
        BidRecord record = cache.get(messageId);
        if (record == null) {
            // The second lookup inside the lock stops two threads that both missed from each
            // creating a record, with one overwriting the other's.
            synchronized (this) {
                record = cache.get(messageId);
                if (record == null) {
                    record = new BidRecord();
                    record.setBidId(bidId);
                    cache.put(messageId, record);
                }
            }
        }

        // （2）对有效的bidId内容做校验，如果完全一样，则赋值item内容到实体类
        if (TextUtils.equals(bidId, record.getBidId())) {
            if (primary != null) {
                record.addPrimaryItem(primary);
                // Only adding a primary item refreshes the timestamp; a secondary item leaves it
                // unchanged.
                record.setTimestamp(System.currentTimeMillis());
            }

            if (secondary != null) {
                record.addSecondaryItem(secondary);
            }
        } else {
            return;
        }
    }
}
