/*
 * Downloads the first part of videos into the local cache before they are played, using a small
 * pool of background threads. preload skips a video if its file is already cached up to the size
 * limit, is being loaded by ProxyServer, or already has a task. Otherwise it builds a PreloadTask,
 * records it in cacheMaps under its cache type and hashed path, and submits it. The task's finish
 * listener removes that entry again. While a video plays, setCurrentPlaying applies
 * VideoCacheConfig.strategy; under strategy 3, requests are parked in pendingRequests and replayed
 * once the key is cleared.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.component.video.api.util.HashUtils;
import com.bykv.vk.openvk.component.video.proxy.ProxyInfo.HeaderEntry;
import com.bykv.vk.openvk.component.video.database.CacheTypes;
import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.cache2.BaseCache;
import com.bykv.vk.openvk.component.video.cache2.FileCache;
import com.bykv.vk.openvk.component.video.cache2.LruFileCache;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoPreloader {
    private static volatile VideoPreloader instance;

    /* preload tasks per cache type (0: file, 1: stream), keyed by file name */
    private final SparseArray<Map<String, PreloadTask>> cacheMaps;

    private volatile LruFileCache fileCache;
    private volatile FileCache streamFileCache;
    private volatile SqlCache cacheServer;

    /**
     * Equality of PreloadRequest ignores headers and urls, so a repeated request with the same
     * type, hash flag, limit and key is parked only once.
     */
    private final HashSet<PreloadRequest> pendingRequests; // pending queue

    private volatile boolean currentIsStream;
    /**
     * A non-null value means a video is playing. Under strategy 1, preload compares it with a
     * request's hashed path.
     */
    private volatile String currentKey;
    private volatile int maxFileSize;

    private volatile CacheStats preloadStats;

    private volatile CacheStats cacheStats;

    public CacheStats getCacheStats() {
        return cacheStats;
    }

    /**
     * Zero or negative sizes are ignored, so the previous limit stays in force.
     */
    public void setMaxFileSize(int size) {
        if (size > 0) {
            maxFileSize = size;
        }
        if (VideoCacheConfig.debug) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Takes the finished task out of the map for its type, keyed by its file path, under the
     * cacheMaps lock. After that, the same file can be preloaded again.
     */
    private final PreloadTask.FinishListener taskListener = new PreloadTask.FinishListener() {
        @Override
        public void onTaskFinished(PreloadTask task) {
            int type = task.getType();
            synchronized (cacheMaps) {
                Map<String, PreloadTask> map = cacheMaps.get(type);
                if (map != null) {
                    map.remove(task.filePath);
                }
            }
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
        }
    };

    private final ExecutorService executor;
    private final TaskQueue<Runnable> taskQueue;

    private VideoPreloader() {
        // 5 * 32 * 1024 = 163840 bytes, used whenever preload gets a sizeLimit of zero or less.
        this.maxFileSize = 5 * 32 * 1024;

        this.cacheMaps = new SparseArray<>(2);

        this.taskQueue = new TaskQueue<>();
        this.executor = createExecutor(taskQueue);
        // The queue must know its pool before any task is offered, because TaskQueue.offer reads
        // the pool's thread counts.
        this.taskQueue.setPool((ThreadPoolExecutor) executor);

        this.pendingRequests = new HashSet<>();

        // Both type maps are created up front, so preload can call containsKey on them without a
        // null check.
        cacheMaps.put(0, new HashMap<String, PreloadTask>());
        cacheMaps.put(1, new HashMap<String, PreloadTask>());
    }

    // up to four low-priority daemon threads; queued tasks run newest first
    private static ExecutorService createExecutor(final TaskQueue<Runnable> taskQueue) {
        int cpuCount = VideoUtils.getCpuCount();
        // Clamps the thread limit to the range 1 to 4: for example, 8 CPUs give 4, 2 give 2 and 0
        // give 1.
        final int executorCount = cpuCount < 1 ? 1 : (cpuCount > 4 ? 4 : cpuCount);
        int alive = 60;

        // With a core size of 0 and a keep-alive of 60 seconds, every thread ends after a minute
        // without work. TaskQueue.offer refuses a task while all threads are busy and the pool is
        // below its maximum, so execute starts another thread instead of queuing.
        return new ThreadPoolExecutor(0,
                executorCount,
                alive, TimeUnit.SECONDS,
                taskQueue,
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r) {
                            @Override
                            public void run() {
                                try {
                                    // The priority is set inside run so it applies to the pool
                                    // thread itself. If it fails, the error is printed and the
                                    // thread still runs its work.
                                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                super.run();
                            }
                        };
                        t.setName(AppUtils.decodeBase64Utf8("") + t.getId());
                        // Daemon threads do not keep the JVM alive on their own.
                        t.setDaemon(true);
                        if (VideoCacheConfig.debug) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            t.getName();
                        }
                        return t;
                    }
                }, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                try {
                    // A task rejected once the pool is full is put at the head of the queue
                    // instead of being dropped, so it runs next, in the same newest-first order
                    // that offer uses.
                    taskQueue.offerFirst(r);
                    if (VideoCacheConfig.debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * get singleton instance
     */
    public static VideoPreloader getInstance() {
        // Double-checked locking on the volatile field, so concurrent callers get one shared
        // instance.
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    instance = new VideoPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * set local lru cache
     */
    public void setFileCache(LruFileCache fileCache) {
        this.fileCache = fileCache;
    }

    /**
     * set cache database
     */
    public void setCacheServer(SqlCache cacheServer) {
        this.cacheServer = cacheServer;
    }

    public void cancel(String key) {
        // Treats the key as an unhashed, non-stream url.
        cancel(false, false, key);
    }

    public synchronized void onProgress(long dltd, long del, long fct) {
    }

    /**
     * marks the video being played; preload tasks are cancelled or resumed according to the strategy
     */
    public void setCurrentPlaying(boolean isStream, String key) {
        // The key is stored before anything else, so preload calls made during the replay below
        // already see it cleared and are not deferred again.
        this.currentKey = key;
        this.currentIsStream = isStream;

        if (VideoCacheConfig.debug) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }

        // A null key ends playback. Deferred requests are copied and the set is cleared under its
        // lock, then each one is replayed through preload after the lock is released.
        if (key == null) {
            HashSet<PreloadRequest> copy = null;
            synchronized (pendingRequests) {
                if (!pendingRequests.isEmpty()) {
                    copy = new HashSet<>(pendingRequests);
                    pendingRequests.clear();
                }
            }
            if (copy != null) {
                for (PreloadRequest req : copy) {
                    preload(req.isStream, req.isHashed, req.sizeLimit, req.url, req.headers, req.urls);

                    if (VideoCacheConfig.debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                    }
                }
            }
        } else {
            final int strategy = VideoCacheConfig.strategy;
            switch (strategy) {
                // Strategies 3 and 2 both take every tracked task of every type and empty the maps
                // under the lock. start is then called on each task outside the lock.
                case 3:
                case 2: {
                    HashSet<PreloadTask> copy = null;
                    synchronized (cacheMaps) {
                        int size = cacheMaps.size();
                        for (int i = 0; i < size; i++) {
                            Map<String, PreloadTask> map = cacheMaps.get(cacheMaps.keyAt(i));
                            if (map == null) {
                                continue;
                            }
                            Collection<PreloadTask> values = map.values();
                            if (values != null && !values.isEmpty()) {
                                if (copy == null) {
                                    copy = new HashSet<>();
                                }
                                copy.addAll(values);
                            }
                            map.clear();
                        }
                    }
                    if (copy != null && !copy.isEmpty()) {
                        for (PreloadTask task : copy) {
                            task.start();

                            if (VideoCacheConfig.debug) {
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                            }
                        }
                        // keep the cancelled requests so they run again once playback ends
                        if (strategy == 3) {
                            synchronized (pendingRequests) {
                                for (PreloadTask task : copy) {
                                    // The tag is the PreloadRequest that preload attached when it
                                    // built the task, so parked requests can be fed back into
                                    // preload later.
                                    Object obj = task.tag;
                                    if (obj != null) {
                                        pendingRequests.add((PreloadRequest) obj);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
                // Strategy 1 removes only the task stored under the playing key, as given and
                // without hashing, in the map for the playing type.
                case 1: {
                    PreloadTask task = null;
                    synchronized (cacheMaps) {
                        Map<String, PreloadTask> map = cacheMaps.get(CacheTypes.typeOf(isStream));
                        if (map != null) {
                            task = map.remove(key);
                        }
                    }
                    if (task != null) {
                        task.start();
                    }
                }
                break;
            }
        }
    }

    /**
     * cancels the preload task of the given key
     *
     * @param isStream video type
     * @param isHashed indicate url if already hashed
     * @param key      video url
     */
    public void cancel(final boolean isStream, final boolean isHashed, final String key) {
        // A null or empty key does nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The lookup runs later on the UI thread. If the task has already finished, its listener
        // has removed it, and nothing happens.
        VideoUtils.runOnUiThread(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                BaseTask task = null;
                synchronized (cacheMaps) {
                    Map<String, PreloadTask> map = cacheMaps.get(CacheTypes.typeOf(isStream));
                    if (map != null) {
                        // The key is hashed with the same HashUtils.hash used by preload, so a raw
                        // url finds the task that preload stored under its hashed path.
                        task = map.remove(isHashed ? key : HashUtils.hash(key));
                    }
                }
                if (task != null) {
                    task.start();
                }
            }
        });
    }

    /**
     * request preload task, skipped if the file is already cached or being loaded
     *
     * @param isStream video type
     * @param isHashed indicate url if already hashed
     * @param sizeLimit max preload size
     * @param key      video url
     * @param headers  video headers
     * @param urls     video url various formats
     */
    public void preload(final boolean isStream, final boolean isHashed, int sizeLimit,
                        final String key, final Map<String, String> headers, final String... urls) {
        if (VideoCacheConfig.debug) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }

        // Returns early while the cache for the requested type or the database is unset, so
        // calling this before setup does nothing.
        final BaseCache cacheImpl = isStream ? streamFileCache : fileCache;
        final SqlCache cacheServer = this.cacheServer;
        if (cacheImpl == null || cacheServer == null) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return;
        }

        if (TextUtils.isEmpty(key) || urls == null || urls.length <= 0) {
            return;
        }

        // A limit of 0 or less falls back to maxFileSize, which is 163840 by default.
        if (sizeLimit <= 0) {
            sizeLimit = maxFileSize;
        }
        final String filePath = isHashed ? key : HashUtils.hash(key);
        final File cache = cacheImpl.getFileIfCached(filePath);
        // A partial file still gets preloaded: with a limit of 163840, a cached file of 100000
        // bytes passes this check and is topped up.
        if (cache != null && cache.length() >= sizeLimit) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                cache.length();
                AppUtils.decodeBase64Utf8("");
            }
            return;
        }
        // skip if the proxy is already loading this file
        if (ProxyServer.getInstance().containsUrl(CacheTypes.typeOf(isStream), filePath)) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return;
        }

        final PreloadTask task;
        // The duplicate check, the playing checks and the insert happen under one lock, so two
        // calls for the same path create at most one task.
        synchronized (cacheMaps) {
            Map<String, PreloadTask> map = cacheMaps.get(isStream ? 1 : 0);
            if (map.containsKey(filePath)) {
                return;
            } else {
                final PreloadRequest request = new PreloadRequest(isStream, isHashed, sizeLimit, key, headers, urls);

                // While a video plays, strategy 3 parks the request and returns, and strategy 2
                // drops it. Strategy 1 drops it only when its type and hashed path match the
                // playing video. Any other strategy value preloads normally.
                final String playingKey = currentKey;
                if (playingKey != null) {
                    final int strategy = VideoCacheConfig.strategy;
                    if (strategy == 3) {
                        synchronized (pendingRequests) {
                            pendingRequests.add(request);
                        }
                        if (VideoCacheConfig.debug) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                        }
                        return;
                    } else if (strategy == 2) {
                        if (VideoCacheConfig.debug) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                        }
                        return;
                    } else if (strategy == 1) {
                        if ((currentIsStream == isStream) && playingKey.equals(filePath)) {
                            if (VideoCacheConfig.debug) {
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                            }
                            return;
                        }
                    }
                }

                // Headers are turned into entries and the ignored ones are removed. The rest are
                // placed in new HeaderEntry objects, skipping nulls, so the task holds its own
                // entries. A null result leaves the task with null headers.
                final List<HeaderEntry> headerEntryList = VideoUtils.toHeaderList(headers);
                List<HeaderEntry> removeHeaders = VideoUtils.removeIgnoredHeaders(headerEntryList);
                List<HeaderEntry> clone = null;
                if (removeHeaders != null) {
                    clone = new ArrayList<>(removeHeaders.size());
                    for (int i = 0, n = removeHeaders.size(); i < n; i++) {
                        HeaderEntry he = removeHeaders.get(i);
                        if (he != null) {
                            clone.add(new HeaderEntry(he.key, he.value));
                        }
                    }
                }
                //make task
                task = new PreloadTask.Builder().setCache(cacheImpl).setStore(cacheServer)
                        .setUrl(key).setPath(filePath).setDataSource(new UrlRotator(VideoUtils.filterHttpUrls(urls)))
                        .setHeaders(clone).setSizeLimit(sizeLimit)
                        .setListener(taskListener).setTag(request).build();
                map.put(filePath, task);
            }
        }

        // start task
        executor.execute(task);
    }

    /**
     * request preload task without extra headers
     *
     * @param isStream video type
     * @param isHashed indicate url if already hashed
     * @param sizeLimit max preload size
     * @param key      video url
     * @param urls     video url various formats
     */
    public void preload(boolean isStream, boolean isHashed, int sizeLimit, String key, String... urls) {
        preload(isStream, isHashed, sizeLimit, key, null, urls);
    }

    /**
     * get preload stat info
     */
    public CacheStats getPreloadStats() {
        return preloadStats;
    }

    /**
     * On the UI thread, collects every tracked task and empties both maps and the executor queue
     * under the cacheMaps lock, then calls start on each collected task. pendingRequests is left
     * unchanged.
     */
    public void clearAll() {
        VideoUtils.runOnUiThread(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                List<PreloadTask> tasks = new ArrayList<>();
                synchronized (cacheMaps) {
                    for (int i = 0, n = cacheMaps.size(); i < n; i++) {
                        Map<String, PreloadTask> map = cacheMaps.get(cacheMaps.keyAt(i));
                        if (map == null) {
                            continue;
                        }
                        tasks.addAll(map.values());
                        map.clear();
                    }
                    taskQueue.clear();
                }

                for (BaseTask task : tasks) {
                    task.start();

                    if (VideoCacheConfig.debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        task.toString();
                        AppUtils.decodeBase64Utf8("");
                    }
                }
            }
        });
    }

    /**
     * Records the arguments of one preload call so it can be replayed. equals and hashCode use
     * only isStream, isHashed, sizeLimit and url. url must be non-null, which preload ensures by
     * rejecting empty keys before building a request.
     */
    public static final class PreloadRequest {
        public final boolean isStream;
        public final boolean isHashed;
        public final int sizeLimit;
        public final String url;
        public final Map<String, String> headers;
        public final String[] urls;

        public PreloadRequest(boolean isStream, boolean isHashed, int maxSize, String key, Map<String, String> headers, String[] urls) {
            this.isStream = isStream;
            this.sizeLimit = maxSize;
            this.isHashed = isHashed;
            this.url = key;
            this.headers = headers;
            this.urls = urls;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || PreloadRequest.class != o.getClass()) return false;

            PreloadRequest that = (PreloadRequest) o;

            if (isStream != that.isStream) return false;
            if (isHashed != that.isHashed) return false;
            if (sizeLimit != that.sizeLimit) return false;
            return url.equals(that.url);
        }

        @Override
        public int hashCode() {
            // Example: with isStream true, isHashed false and sizeLimit 100, the value goes 1,
            // then 31, then 31 * 31 + 100 = 1061, and finally 31 * 1061 plus the url's hash.
            int ret = isStream ? 1 : 0;
            ret = 31 * ret + (isHashed ? 1 : 0);
            ret = 31 * ret + sizeLimit;
            ret = 31 * ret + url.hashCode();
            return ret;
        }
    }

    /**
     * Work queue of the preload pool. The pool takes tasks from the head, and accepted tasks are
     * inserted at the head, so the newest queued task runs first.
     */
    public static final class TaskQueue<T> extends LinkedBlockingDeque<T> {

        private ThreadPoolExecutor pool;

        private TaskQueue() {
        }

        /**
         * The pool can be set only once and must not be null. A second call throws
         * IllegalStateException, and a null argument throws NullPointerException.
         */
        public void setPool(ThreadPoolExecutor pool) {
            synchronized (this) {
                if (this.pool != null) {
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
                }
                if (pool == null) {
                    throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
                }
                this.pool = pool;
            }
        }

        @Override
        public boolean offer(T t) {
            synchronized (this) {
                // Example with a maximum of 4: pool size 0 with 0 active gives true, so the first
                // task starts a thread. Size 2 with 2 active also gives true and another thread
                // starts. Size 4 with 4 active gives false, so the task is queued.
                int poolSize = pool.getPoolSize();
                int activeCount = pool.getActiveCount();
                int maximumPoolSize = pool.getMaximumPoolSize();

                // refuse while all threads are busy so the pool starts another one
                boolean newTask = activeCount >= poolSize && poolSize < maximumPoolSize;
                if (newTask) {
                    if (VideoCacheConfig.debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                    }
                    return false;
                }
            }
            // The task goes to the head of the deque, after the pool lock is released.
            return offerFirst(t);
        }
    }
}
