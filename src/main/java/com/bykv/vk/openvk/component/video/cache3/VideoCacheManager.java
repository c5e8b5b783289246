/*
 * Runs one shared video preload cache. On first use the singleton creates an on-disk LRU cache,
 * switches caching and preloading on in VideoCacheConfig, and starts the proxy server and a
 * background CacheWorker thread. Callers pass VideoModel objects to enqueue, which wraps each one
 * in a pooled CacheTask and queues it; the worker thread then resolves the task's key and URL and
 * drives VideoPreloader. getProxyUrl chooses the cache key by the same rule as the worker, so
 * proxied playback and preloading refer to the same cache entry.
 */
package com.bykv.vk.openvk.component.video.cache3;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.log.Logger2;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.proxy.ProxyServer;
import com.bykv.vk.openvk.component.video.proxy.VideoCacheConfig;
import com.bykv.vk.openvk.component.video.proxy.VideoPreloader;
import com.bykv.vk.openvk.component.video.cache2.LruFileCache;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class VideoCacheManager {
    /**
     * Read once, when the class loads, so later changes to Logger2's setting are not seen here.
     */
    public static final boolean isEnabled = Logger2.isEnabled();

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches this class, and JVM
     * class initialisation guarantees it is built exactly once.
     */
    private static class InstanceHolder {
        private static final VideoCacheManager INSTANCE = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Null until ensureStarted finishes its setup; being non-null is the only "already started"
     * test.
     */
    private CacheWorker worker;
    private HashMap<String, Boolean> flagCache = new HashMap<>();

    /**
     * Starts the proxy and worker at construction; the boolean result is dropped, so a failed
     * start is retried on the next enqueue.
     */
    private VideoCacheManager() {
        ensureStarted();
    }

    public static VideoCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private static LruFileCache createDiskCache() {
        // The directory is created under the app's cache dir when missing; mkdirs' result is not
        // checked, and a failure shows up as the LruFileCache IOException below.
        File diskCacheFile = new File(VideoSdk.getContext().getCacheDir(), AppUtils.decodeBase64Utf8(""));
        if (!diskCacheFile.exists()) {
            diskCacheFile.mkdirs();
        }
        LruFileCache temDiskCache = null;
        try {
            temDiskCache = new LruFileCache(diskCacheFile);
            // 104857600 = 100 * 1024 * 1024, a 100 MiB limit on the disk cache.
            temDiskCache.setMaxSize(104857600L);
        } catch (IOException e) {
            // On IOException the method returns null, which makes ensureStarted report failure.
            e.printStackTrace();
        }
        return temDiskCache;
    }

    /**
     * 缓存入列
     *
     * @param task
     * @return
     */
    public boolean enqueue(VideoModel task) {
        // Starting the worker lazily here means a model is queued only if the cache could be set
        // up; otherwise the caller gets false and nothing is kept.
        if (ensureStarted()) {
            worker.add(task);
            return true;
        }
        return false;
    }

    /**
     * 获取代理地址
     *
     * @return
     */
    public String getProxyUrl(VideoModel task) {
        if (task == null) {
            return null;
        }
        // Example: a preferred key of "vid42" makes "vid42" the cache key with useKey true; an
        // empty or null preferred key falls back to the URL itself with useKey false.
        boolean useKey = !TextUtils.isEmpty(task.getPreferredKey());
        String cacheKey = useKey ? task.getPreferredKey() : task.getUrl();
        return ProxyServer.getInstance().proxyUrl(false, useKey, cacheKey, task.getUrl());
    }

    /**
     * 确认是否已启动
     *
     * @return
     */
    public boolean ensureStarted() {
        if (worker != null) {
            return true;
        }
        // If the disk cache cannot be created, the method returns before any config flags or
        // threads change, leaving worker null so a later call tries again.
        LruFileCache diskCache = createDiskCache();
        if (diskCache == null) {
            return false;
        }
        //配置缓存状态
        VideoCacheConfig.setCacheEnabled(true);
        VideoCacheConfig.setPreloadEnabled(true);
        VideoCacheConfig.setState(1);

        ProxyServer.getInstance().start();
        try {
            // The worker is assigned before start, so its name has to be set before start is
            // called.
            worker = new CacheWorker();
            worker.setName(AppUtils.decodeBase64Utf8(""));
            worker.start();
            // VideoCacheConfig gets the disk cache only after the worker thread is running.
            VideoCacheConfig.init(diskCache, VideoSdk.getContext());
            VideoPreloader.getInstance().onProgress(30_000L, 30_000L, 30_000L);
        } catch (Exception e) {
            return false;
        }
        // 10 * 1024 * 1024 - 1 = 10485759 bytes, one byte under 10 MiB.
        VideoPreloader.getInstance().setMaxFileSize(10 * 1024 * 1024 - 1);
        return true;
    }

    /**
     * 缓存工作器
     */
    public class CacheWorker extends Thread {
        //缓存任务池
        private final Queue<CacheTask> taskPool = new ArrayBlockingQueue<>(10);
        //缓存待处理任务
        private Queue<CacheTask> processingQueue = new LinkedBlockingQueue<>();
        //是否在运行
        private boolean running = true;
        //新提交的任务
        private Queue<CacheTask> incomingQueue = new LinkedBlockingQueue<>();

        /**
         * 获取缓存任务
         *
         * @return
         */
        private CacheTask obtainTask(int command, VideoModel task) {
            // Runs on the caller's thread, not the worker's; taskPool is an ArrayBlockingQueue, so
            // polling it here is thread-safe.
            ensureIdle();

            LogUtils.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + taskPool.size());

            // Reuses a recycled task when the pool holds one and allocates a new one otherwise, so
            // an empty pool only costs an allocation.
            final CacheTask poll = taskPool.poll();
            final CacheTask cacheTask = (poll != null) ? poll : new CacheTask();
            cacheTask.command = command;
            cacheTask.task = task;
            return cacheTask;
        }

        private void recycleTask(CacheTask task) {
            ensureReady();

            // preferredKey and cacheType are not reset here, but processIncoming overwrites both
            // before any reused task is read.
            task.urls = null;
            task.cacheKey = null;
            task.command = -1;
            task.task = null;
            // The pool holds at most 10 tasks; once it is full, offer returns false and the extra
            // task is simply dropped for the garbage collector.
            taskPool.offer(task);
        }

        private void ensureIdle() {
        }

        private void ensureReady() {
        }

        /**
         * Synchronized so that notify() is legal and wakes run() from its wait(); the task is
         * visible to run() once it has the monitor again.
         */
        private synchronized void submitTask(CacheTask task) {
            ensureIdle();

            incomingQueue.add(task);
            notify();
        }

        /**
         * 处理缓存任务
         */
        private void processIncoming() {
            ensureReady();

            CacheTask incomingTask;
            while ((incomingTask = incomingQueue.poll()) != null) {
                // The cache key starts as the URL and is replaced by a non-empty preferred key,
                // the same choice getProxyUrl makes.
                incomingTask.cacheKey = incomingTask.task.getUrl();
                incomingTask.urls = new String[]{incomingTask.task.getUrl()};
                incomingTask.cacheType = incomingTask.task.getCacheType();
                incomingTask.preferredKey = incomingTask.task.getPreferredKey();
                if (!TextUtils.isEmpty(incomingTask.task.getPreferredKey())) {
                    incomingTask.cacheKey = incomingTask.task.getPreferredKey();
                }
                // Dropping the model reference keeps a queued task from holding the VideoModel
                // after its fields have been copied.
                incomingTask.task = null;
                enqueueProcessed(incomingTask);
            }
        }

        /**
         * Only called from processIncoming inside run()'s synchronized block, so notify() here
         * already holds the monitor.
         */
        private void enqueueProcessed(CacheTask incomingTask) {
            ensureReady();

            if (incomingTask == null) {
                return;
            }
            processingQueue.offer(incomingTask);
            notify();
        }

        /**
         * 缓存请求----》入列处理
         *
         * @param task
         */
        public void add(VideoModel task) {
            submitTask(obtainTask(0, task));
        }

        /**
         * 缓存发送
         */
        @Override
        public void run() {
            // Each pass, under this thread's monitor, moves new tasks into processingQueue, drains
            // and recycles every processed task, then waits for the next notify.
            while (running) {
                synchronized (this) {
                    if (!incomingQueue.isEmpty()) {
                        processIncoming();
                    }
                    while (!processingQueue.isEmpty()) {
                        final CacheTask poll = processingQueue.poll();
                        if (poll == null) {
                            continue;
                        }
                        switch (poll.command) {
                            case 0:
                                //过滤出可用的地址并预加载
                                final String[] urls = poll.urls;
                                // processIncoming always sets a one-element array, so this branch
                                // runs for every command-0 task.
                                if (urls != null && urls.length > 0) {
                                    List<String> filterUrls = new ArrayList<>();
                                    for (String url : poll.urls) {
                                        if (VideoUtils.isHttpUrl(url)) {
                                            filterUrls.add(url);
                                        }
                                    }
                                    // URLs that VideoUtils.isHttpUrl rejects are removed; if none
                                    // pass, an empty array still goes to preload.
                                    String[] urlToUse = filterUrls.toArray(new String[filterUrls.size()]);
                                    boolean useKey = !TextUtils.isEmpty(poll.preferredKey);
                                    VideoPreloader.getInstance().preload(false, useKey, poll.cacheType, poll.cacheKey, urlToUse);
                                }
                                break;
                            case 2:
                                VideoPreloader.getInstance().clearAll();
                                break;
                            // Beyond stopping preloads, this also wipes the config's cache storage
                            // and file cache, each only if present.
                            case 3:
                                VideoPreloader.getInstance().clearAll();
                                if (VideoCacheConfig.getCacheStorage() != null) {
                                    VideoCacheConfig.getCacheStorage().clear();
                                }
                                if (VideoCacheConfig.getFileCache() != null) {
                                    VideoCacheConfig.getFileCache().clear();
                                }
                                break;
                            case 1:
                                VideoPreloader.getInstance().cancel(poll.cacheKey);
                                break;
                            // Setting running false ends the outer loop the next time the thread
                            // wakes from wait().
                            case 4:
                                VideoPreloader.getInstance().clearAll();
                                running = false;
                                break;
                        }

                        recycleTask(poll);
                    }
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        /**
         * 缓存任务
         */
        public class CacheTask {
            //命令
            public int command;
            //缓存标识Key
            public String cacheKey;
            /**
             * run() only checks whether this is empty, to set useKey for preload; the key value
             * itself is carried in cacheKey.
             */
            public String preferredKey;
            //缓存类型
            public int cacheType;
            //视频缓存urls
            public String[] urls;
            //视频模型
            public VideoModel task;

        }

    }
}
