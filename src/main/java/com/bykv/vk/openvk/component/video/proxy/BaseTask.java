/*
 * Shared base for proxy download tasks: it holds each task's cache, target path, URL rotation
 * source and headers, builds and runs ranged HTTP requests through the shared call factory, and
 * posts percentage progress to the UI thread. One atomic state integer starts at 0 and moves to 1
 * through start() or to 2 through cancel(). Each move happens only from 0, so whichever call comes
 * first wins and later calls do nothing. PreloadTask calls checkNotRunning() in its read loop,
 * which throws once the state is 1. getType() picks the statistics source for requests and decides
 * whether progress is posted.
 */
package com.bykv.vk.openvk.component.video.proxy;

import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.AlreadyRunningException;
import com.bykv.vk.openvk.component.video.cache.proxy.listener.ProgressListener;
import com.bykv.vk.openvk.component.video.net.response.HttpCallFactory;
import com.bykv.vk.openvk.component.video.net.response.HttpClientFactory;
import com.bykv.vk.openvk.component.video.net.response.HttpResponse;
import com.bykv.vk.openvk.component.video.net.response.RequestInfo;
import com.bykv.vk.openvk.component.video.cache2.BaseCache;
import com.bykv.vk.openvk.component.video.cache2.FileCache;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

abstract class BaseTask implements Task2 {
    /**
     * Highest percentage already posted; it starts at -1 so that a first value of 0 is still
     * posted, and it is read and written under synchronized(this) in updateProgress.
     */
    private int lastProgress = -1;
    private static final AtomicLong ID_GENERATOR = new AtomicLong();
    public final AtomicInteger bytesDownloaded = new AtomicInteger();
    /**
     * 0 is the initial state, 1 is set only by start() and 2 only by cancel().
     */
    private final AtomicInteger state = new AtomicInteger(0);
    /**
     * One-shot flag: openConnection reads it and clears it.
     */
    public volatile boolean cancelled = false;
    public final AtomicLong elapsedTime = new AtomicLong();
    public volatile BaseCache cache;
    public volatile String filePath;
    public volatile String url;
    public volatile List<ProxyInfo.HeaderEntry> headers;
    public volatile UrlRotator dataSource;
    public volatile ProxyInfo info;
    public volatile ProgressListener listener;
    public final SqlCache store;
    /**
     * Unique per instance within the process, counting up from 1.
     */
    public final long taskId = ID_GENERATOR.incrementAndGet();

    public BaseTask(BaseCache cache, SqlCache store) {
        this.cache = cache;
        this.store = store;
    }

    /**
     * Alert task to check whether it should continue running
     * You should check this variable whenever your read from a stream
     *
     * @throws AlreadyRunningException thrown if task is already running
     */
    public void checkNotRunning() throws AlreadyRunningException {
        // Only state 1 throws; state 0 and state 2 both pass.
        if (isRunning()) {
            throw new AlreadyRunningException();
        }
    }

    /**
     * Sets method code 4 instead of 0 when the method argument matches a fixed name, ignoring
     * case. Copies caller headers, adds a range header when VideoUtils.formatRange(position,
     * offset) returns non-null, and attaches per-URL main and backup statistics. Returns null
     * without sending anything if the cancelled flag was set.
     */
    public HttpResponse openConnection(UrlRotator.UrlEntry urlEntry, int position, int offset, String method) {
        HttpCallFactory httpFactory = HttpClientFactory.getInstance().getCallFactory();
        RequestInfo requestInfo = new RequestInfo();
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestInfo.url = urlEntry.url;
        requestInfo.method = 0;
        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(method)) {
            requestInfo.method = 4;
        }
        // Copied into a local so the loop works on one list even if the volatile field is replaced
        // meanwhile.
        List<ProxyInfo.HeaderEntry> headers = this.headers;
        if (headers != null && !headers.isEmpty()) {
            for (ProxyInfo.HeaderEntry item : headers) {
                // Caller headers whose key matches any of the four fixed names, ignoring case, are
                // dropped; every other entry is copied, and a later duplicate key overwrites an
                // earlier one.
                if (!AppUtils.decodeBase64Utf8("").equalsIgnoreCase(item.key) && !AppUtils.decodeBase64Utf8("").equalsIgnoreCase(item.key) && !AppUtils.decodeBase64Utf8("").equalsIgnoreCase(item.key) && !AppUtils.decodeBase64Utf8("").equalsIgnoreCase(item.key)) {
                    requestHeaders.put(item.key, item.value);
                }
            }
        }
        String range = VideoUtils.formatRange(position, offset);
        if (range != null) {
            requestHeaders.put(AppUtils.decodeBase64Utf8(""), range);
        }
        if (SystemStatus.sendExtraHeader) {
            requestHeaders.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }
        CpuInfo cpuInfo = CpuInfo.getInstance();
        ProxyServer proxyServer = ProxyServer.getInstance();
        // With no ProxyInfo the statistics come from CpuInfo; otherwise they come from the
        // ProxyServer configuration.
        boolean local = info == null;
        CacheStats cacheStatsMain;
        if (local) {
            cacheStatsMain = cpuInfo.getMain();
        } else {
            cacheStatsMain = proxyServer.getMainConfig();
        }
        CacheStats cacheStatsBackUp;
        if (local) {
            cacheStatsBackUp = cpuInfo.getBackup();
        } else {
            cacheStatsBackUp = proxyServer.getBackupConfig();
        }
        // Each lookup is separate, so either mainStats or backupStats may stay unset.
        if (cacheStatsMain != null || cacheStatsBackUp != null) {
            if (cacheStatsMain != null) {
                requestInfo.mainStats = cacheStatsMain.get(urlEntry.url);
            }
            if (cacheStatsBackUp != null) {
                requestInfo.backupStats = cacheStatsBackUp.get(urlEntry.url);
            }
        }
        requestInfo.headers = requestHeaders;
        // The flag is checked after the request is built but before it runs, and it is cleared, so
        // only this one call is skipped.
        if (cancelled) {
            cancelled = false;
            return null;
        }
        return httpFactory.execute(requestInfo);
    }


    public void start() {
        state.compareAndSet(0, 1);
    }

    public void updateProgress(final int contentLength, final int currentIndex) {
        // A zero or negative total, or a negative position, posts nothing.
        if (contentLength <= 0 || currentIndex < 0) {
            return;
        }
        int pro = SystemStatus.progressMode;
        int type = getType();
        // progressMode 1 posts for every task, 2 posts only for type-1 tasks, and any other value
        // turns posting off.
        if (pro == 1 || (pro == 2 && type == 1)) {
        } else {
            return;
        }
        // For example, 500 of 2000 bytes gives 25; the cap handles a position past the stated
        // length.
        int progress = (int) (currentIndex / (float) contentLength * 100);
        if (progress > 100) {
            progress = 100;
        }
        // Only a strictly higher percentage gets through, so repeated values are dropped and the
        // posted values only grow.
        synchronized (this) {
            if (progress > lastProgress) {
                lastProgress = progress;
            } else {
                return;
            }
        }
        VideoUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = BaseTask.this.listener;
                if (listener != null) {
                    // Reads lastProgress when the Runnable runs, which can already be higher than
                    // the value computed in this call.
                    listener.onProgress(BaseTask.this.dataSource, lastProgress);
                }
            }
        });
    }

    /**
     * Empty hook; PreloadTask calls it when a download attempt fails.
     */
    public void onError(Boolean local, String url, Throwable throwable) {
    }

    public boolean isRunning() {
        return state.get() == 1;
    }

    public void cancel() {
        // Has no effect once start() has set the state to 1.
        state.compareAndSet(0, 2);
    }

    public boolean isCancelled() {
        return state.get() == 2;
    }

    public int getType() {
        // A ProxyInfo decides the type; otherwise a FileCache counts as type 1 and any other cache
        // as 0.
        if (info != null) {
            return info.settings.enabled;
        }
        return cache instanceof FileCache ? 1 : 0;
    }

    public boolean isLocal() {
        return getType() == 1;
    }


}
