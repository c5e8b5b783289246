/*
 * Buffers cache records in memory and writes them to a table in batches. add accepts a record only
 * if it has a payload and a non-empty id, appends it to items, and posts one delayed flush task on
 * the ThreadHandler if none is pending. When the task runs, it copies and clears items under the
 * instance lock and passes the copy to flush, which bulk-inserts it into the table that the
 * subclass's getTableName names. It then clears the pending flag, so the next add schedules a new
 * task. removeKeys lets subclasses drop buffered records whose ids they have already handled.
 */
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.e.a.background.ThreadHandler;
import com.bytedance.sdk.component.cache.sqlite.SqliteCacheFacade;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Title: 缓存基类
 * @Description: 基础缓存基类，封装统一的任务调度与持久化操作
 */

public abstract class BaseCache {

    /**
     * Records that have not been flushed yet. add appends to this list, the flush task drains it,
     * and removeKeys prunes it.
     */
    public final List<CacheRecord> items = new ArrayList<>();
    private final Context context;
    /**
     * True while a flush task is posted and has not finished. add and the task change it while
     * holding the instance lock.
     */
    private boolean scheduled = false;
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            synchronized (BaseCache.this) {
                // flush works on a snapshot. Records that add tries to append during this time
                // wait for the lock and go into the next batch.
                List<CacheRecord> handlingItems = new ArrayList<>(items);
                items.clear();
                BaseCache.this.flush(handlingItems);
                // Reset after flush returns, so the next add posts a new delayed task.
                scheduled = false;
            }
        }
    };

    public BaseCache(Context context) {
        this.context = context;
    }

    /**
     * 延迟调度flush任务做DB操作
     */
    private void scheduleFlush() {
        // Only one delayed task is pending at a time, so every add within the delay joins the same
        // batch.
        if (!scheduled) {
            ThreadHandler.getHandler().postDelayed(flushTask, ThreadHandler.getTimeoutMillis());
            scheduled = true;
        }
    }

    /**
     * 设置flush状态
     */
    public static boolean setScheduled(BaseCache subCache, boolean b) {
        // Sets the pending flag of the given cache directly and returns the value it set.
        subCache.scheduled = b;
        return b;
    }

    /**
     * @Description: 把entry加入缓存队列
     */

    public synchronized void add(CacheRecord entry) {
        // A record with a null payload or an empty id is dropped without a word and schedules no
        // flush.
        if (entry.getPayload() != null && !TextUtils.isEmpty(entry.getId())) {
            this.items.add(entry);
            scheduleFlush();
        }
    }

    public abstract String getTableName();

    /**
     * @Description: 从缓存队列中删除指定id的数据
     */
    public void removeKeys(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        try {
            Iterator<CacheRecord> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                CacheRecord o = iterator.next();
                if (o != null) {
                    String id = o.getId();
                    if (!TextUtils.isEmpty(id) && ids.contains(id)) {
                        iterator.remove();
                    }
                }
            }
        } catch (Throwable t) {
            CacheLog.logWarningDetail(AppUtils.decodeBase64Utf8(""), getTableName() + AppUtils.decodeBase64Utf8("") + t.getMessage());
        }
    }


    /**
     * @Description: 操作数据库
     */
    public void flush(List<CacheRecord> lists) {
        SqliteCacheFacade.bulkInsert(getContext(), getTableName(), lists);
    }

    public Context getContext() {
        return context;
    }
}
