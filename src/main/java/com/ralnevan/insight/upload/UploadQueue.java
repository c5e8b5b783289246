/*
 * Collects report entities and sends them in batches through ReportWriter. enqueueFor always does
 * its work on the scheduler's handler thread, reposting itself there when called from elsewhere.
 * Before RuntimeState is ready, entities wait in pendingByKeyAndName, grouped by key and by a name
 * read from their JSON. Afterwards, drainPending moves them to pendingByKey, whose per-key queues
 * flush empties in groups of up to 30 through CrashEntityFactory. flushTask repeats drain and
 * flush every 30 seconds until Npth reports that uploading is stopped.
 */
package com.ralnevan.insight.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralnevan.insight.AppContext;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Entity;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.RuntimeState;
import com.ralnevan.insight.runtime.Scheduler;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.runtime.crash.CrashEntityFactory;
import com.ralnevan.insight.util.LogUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

public final class UploadQueue {

    /**
     * Holding area used while the runtime is not ready: key, then name string, then a queue capped
     * at 100 entities. It is guarded by synchronizing on the map itself.
     */
    private static final HashMap<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>> pendingByKeyAndName = new HashMap<>();
    /**
     * Entities accepted for sending, one queue per key. addToQueue fills it and flush empties it.
     */
    private static final ConcurrentHashMap<Object, ConcurrentLinkedQueue<Entity>> pendingByKey = new ConcurrentHashMap<>();
    /**
     * Set and tested under the scheduler's monitor in flush, so only one flush runs at a time. A
     * second call made while one is running returns at once.
     */
    private volatile boolean uploading = false;
    private final Scheduler scheduler;
    /**
     * Each run reposts itself 30 seconds later, so once started it keeps running. A run that finds
     * uploading stopped returns without reposting, which ends the cycle.
     */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            if (Npth.isStopUpload()) {
                return;
            }
            if (!getNamedPending().isEmpty()) {
                if (RuntimeState.isReady()) {
                    flushPending();
                }
            }
            flush();
            getScheduler(UploadQueue.this).postDelayed(getFlushTask(UploadQueue.this), 30000L);
        }
    };

    private static volatile UploadQueue instance;

    private UploadQueue() {
        scheduler = ThreadExecutor.getScheduler();
    }


    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static UploadQueue getInstance() {
        if (instance == null) {
            synchronized (UploadQueue.class) {
                if (instance == null) {
                    instance = new UploadQueue();
                }
            }
        }
        return instance;
    }

    public static Runnable getFlushTask(UploadQueue uploadQueue) {
        return uploadQueue.flushTask;
    }

    public static void enqueue(Entity entity) {
        enqueueFor(AppContext.getContext(), entity);
    }

    /**
     * Everything after the thread check runs on the scheduler thread. An entity whose name field
     * is allowed for its key is queued. One whose field is empty or not allowed is only logged and
     * dropped. A JSONException while reading the field leaves aid null, so that entity is dropped
     * too.
     */
    public static void enqueueFor(Object key, Entity entity) {
        Handler handler = ThreadExecutor.getScheduler().getHandler();
        if (handler != null && handler.getLooper() == Looper.myLooper()) {
            if (key == null) {
                key = AppContext.getContext();
            }
            // Before the runtime is ready, the entity is parked instead of judged, because the
            // allowed names for the key may not yet be known.
            if (!RuntimeState.isReady()) {
                LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                cacheByName(key, entity);
                return;
            }
            if (!RuntimeEnv.isAvailable(key)) {
                // No allowed names are known for this key yet, so a config sync is requested. The
                // entity is still judged below against the current state.
                ConfigSyncer.trySync();
            }
            // Parked entities reach pendingByKey before this one, which keeps older entries ahead
            // of newer ones.
            drainPending();
            String aid = null;
            try {
                aid = entity.getJson().getString(AppUtils.decodeBase64Utf8(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(aid) && RuntimeEnv.isAvailableFor(key, aid)) {
                LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + aid + AppUtils.decodeBase64Utf8(""));
                addToQueue(key, entity);
            } else {
                LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + aid + AppUtils.decodeBase64Utf8(""));
            }
        } else {
            // Posting back to the scheduler keeps every map update in this method on one thread.
            // The key is copied to an effectively final variable so the anonymous Runnable can
            // capture it, and a null key is resolved only on that thread.
            Object finalKey = key;
            ThreadExecutor.getScheduler().post(new Runnable() {
                @Override
                public void run() {
                    enqueueFor(finalKey, entity);
                }
            });
        }
    }

    public static Scheduler getScheduler(UploadQueue uploadQueue) {
        return uploadQueue.scheduler;
    }

    /**
     * Per-key queue creation is synchronized on the key, so two callers cannot install separate
     * queues for the same key. The add itself relies on the queue being concurrent.
     */
    private static void addToQueue(Object key, Entity entity) {

        ConcurrentLinkedQueue<Entity> entities;
        synchronized (key) {
            entities = pendingByKey.get(key);
            if (entities == null) {
                entities = new ConcurrentLinkedQueue<>();
                pendingByKey.put(key, entities);
            }
        }
        entities.add(entity);
        // This is the number of keys in pendingByKey, not of entities. With 30 or more keys, a
        // flush is posted without waiting for the timer.
        int size = pendingByKey.size();
        LogUtils.logDebugValue(AppUtils.decodeBase64Utf8("") + size);
        if (size >= 30) {
            scheduleFlush();
        }
    }

    /**
     * An entity whose JSON lacks the name field throws JSONException and is not cached. Once a
     * queue passes 100 entries its oldest entry is removed, so the 101st add leaves 100.
     */
    private static void cacheByName(Object key, Entity entity) {
        try {
            String aid = entity.getJson().getString(AppUtils.decodeBase64Utf8(""));
            HashMap<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>> map = pendingByKeyAndName;
            ConcurrentLinkedQueue<Entity> queue;
            synchronized (map) {
                HashMap<String, ConcurrentLinkedQueue<Entity>> nameMap = map.get(key);
                if (nameMap == null) {
                    nameMap = new HashMap<>();
                    map.put(key, nameMap);
                }
                queue = nameMap.get(aid);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    nameMap.put(aid, queue);
                }
            }
            queue.add(entity);
            // keep at most 100 cached entries per name, dropping the oldest
            if (queue.size() > 100) {
                queue.poll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static HashMap getNamedPending() {
        return pendingByKeyAndName;
    }

    public static void flushPending() {
        drainPending();
    }

    /**
     * Returns without touching the cache when RuntimeEnv is not ready, so parked entities wait for
     * a later call. Otherwise it copies and clears the cache under the lock, so entities cached
     * meanwhile start a fresh map. Each name's queue is then moved into pendingByKey, or logged
     * and discarded if that name is not allowed for its key.
     */
    private static void drainPending() {
        if (!RuntimeEnv.isReady()) {
            LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }
        HashMap<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>> map = pendingByKeyAndName;
        HashMap<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>> copy;
        synchronized (map) {
            copy = new HashMap<>(map);
            map.clear();
        }
        Iterator<Map.Entry<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>>> iter = copy.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Object, HashMap<String, ConcurrentLinkedQueue<Entity>>> entry = iter.next();
            Iterator<Map.Entry<String, ConcurrentLinkedQueue<Entity>>> it2 = entry.getValue().entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, ConcurrentLinkedQueue<Entity>> e2 = it2.next();
                String channel = e2.getKey();
                ConcurrentLinkedQueue<Entity> queue = e2.getValue();
                // A discarded queue cannot be recovered, because the shared map was already
                // cleared.
                if (queue == null || (RuntimeEnv.isReady() && !RuntimeEnv.isAvailableFor(entry.getKey(), channel))) {
                    LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + channel + AppUtils.decodeBase64Utf8(""));
                } else {
                    while (!queue.isEmpty()) {
                        try {
                            Entity entity = queue.poll();
                            if (entity == null)
                                break;
                            addToQueue(entry.getKey(), entity);
                        } catch (Throwable e) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipped before the runtime is ready or after uploading is stopped. Failures while posting
     * are ignored, which leaves the periodic task to flush later.
     */
    private static void scheduleFlush() {
        if (!RuntimeState.isReady() || Npth.isStopUpload())
            return;
        try {
            ThreadExecutor.getScheduler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().flush();
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Starts the periodic cycle: immediately when entities are already waiting, otherwise after 30
     * seconds.
     */
    public void reschedule() {
        if (pendingByKey.isEmpty()) {
            scheduler.postDelayed(flushTask, 30000);
        } else {
            scheduler.post(flushTask);
        }
    }

    /**
     * Empties every per-key queue, building a CrashEntity from up to 30 entities at a time with
     * that key's EntityConfig and writing its JSON through ReportWriter. A null result sends
     * nothing for that group. For example, 65 queued entities under one key go out as groups of
     * 30, 30 and 5. A Throwable in one group is logged and the loop goes on.
     */
    public void flush() {
        synchronized (scheduler) {
            if (uploading) {
                return;
            }
            uploading = true;
        }

        LinkedList<Entity> item = new LinkedList<Entity>();
        Iterator<Map.Entry<Object, ConcurrentLinkedQueue<Entity>>> each = pendingByKey.entrySet().iterator();

        while (each.hasNext()) {
            Map.Entry<Object, ConcurrentLinkedQueue<Entity>> entry = each.next();
            ConcurrentLinkedQueue<Entity> queue = entry.getValue();
            Object tag = entry.getKey();
            // Entities added by other threads during this loop are also picked up, since the loop
            // runs until it finds the queue empty.
            while (!queue.isEmpty()) {
                try {
                    // send in batches of at most 30 entries
                    for (int i = 0; i < 30 && !queue.isEmpty(); ++i) {
                        item.add(queue.poll());
                    }

                    if (item.isEmpty()) {
                        break;
                    }

                    CrashEntity crash = CrashEntityFactory.getInstance()
                            .create(item, EntityConfig.forKey(tag));
                    if (crash != null) {
                        LogUtils.logDebug(AppUtils.decodeBase64Utf8(""));
                        ReportWriter.getInstance().writeReport(crash.getJson());
                    }
                    item.clear();
                } catch (Throwable e) {
                    LogUtils.logDebugStack(e);
                }
            }
        }
        // Cleared without the lock; the volatile write makes it visible to the next caller.
        uploading = false;
    }
}
