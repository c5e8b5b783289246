/*
 * Downloads one URL into its cache file, resuming from the file's current length and stopping at
 * an optional byte limit. run() marks the path in use, then downloadWithRetry() walks the
 * UrlRotator entries, calling getLastProgress() on each until one finishes or an error stops
 * retrying. Afterwards run() records the elapsed time, releases the path and calls the
 * FinishListener. getLastProgress() checks the stored CacheEntry length against the server's,
 * writes the body at the resume offset, and wakes threads waiting on lock after each chunk when a
 * ProxyInfo is set. Builder checks the required inputs before it creates a task.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.cache2.BaseCache;
import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.net.response.HttpResponse;
import com.bykv.vk.openvk.component.video.util.VideoUtils;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.AlreadyRunningException;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.ContentException;
import com.bykv.vk.openvk.component.video.cache.proxy.exception.ServerException;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Task for preloading a url into the cache
 */
class PreloadTask extends BaseTask {
    /**
     * Byte cap on the file; 0 or less means no cap.
     */
    private final int maxSize;
    private final FinishListener finishListener;
    /**
     * The task itself, so threads waiting for new data synchronize on this instance.
     */
    public final Object lock;
    public final Object tag;
    /**
     * Kept so callers can inspect why the download stopped after run() returns.
     */
    private volatile FileWriter2.StorageException storageError;
    private volatile ServerException requestError;

    public PreloadTask(Builder builder) {
        super(builder.cache, builder.store);
        this.maxSize = builder.sizeLimit;
        this.finishListener = builder.listener;
        lock = this;
        url = builder.url;
        filePath = builder.path;
        headers = builder.headers;
        dataSource = builder.dataSource;
        info = builder.info;
        this.tag = builder.tag;
    }

    /**
     * Performs one download attempt against a single URL entry. It returns normally when the file
     * is already full or complete, or when the request is skipped. Content, storage, server and
     * I/O failures are thrown for downloadWithRetry to sort.
     */
    private void getLastProgress(UrlRotator.UrlEntry urlEntry)
            throws AlreadyRunningException, ContentException, ServerException, FileWriter2.StorageException, IOException {
        File file = cache.getFile(filePath);
        // The existing file length is the resume offset: a 307200-byte file with a 524288 cap
        // requests from byte 307200.
        long lastProgress = file.length();
        // Already at the cap, so it returns without a request, which downloadWithRetry counts as
        // success.
        if (maxSize > 0 && lastProgress >= maxSize) {
            if (SystemStatus.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return;
        }
        int type = getType();
        CacheEntry entry = this.store.get(filePath, type);
        // The store says the file already holds the full content length, so nothing is fetched.
        if (entry != null && lastProgress >= entry.contentLength) {
            if (SystemStatus.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return;
        }
        checkNotRunning();
        boolean completed = false;
        int lastProgressInt = (int) lastProgress;
        // Passes the resume offset as position and maxSize as offset to formatRange.
        HttpResponse response = openConnection(urlEntry, lastProgressInt, maxSize, AppUtils.decodeBase64Utf8(""));
        // Null means openConnection skipped the request because of the cancelled flag; returning
        // here also counts as success.
        if (response == null) {
            return;
        }
        FileWriter2 output = null;
        try {
            checkNotRunning();
            // The strict check applies only with no ProxyInfo and strictResponseCheck on. A
            // non-null result is an error message, and the ContentException makes
            // downloadWithRetry mark the entry slow and move on.
            String checkResult = VideoUtils.checkResponse(response, info == null && SystemStatus.strictResponseCheck, true);
            if (checkResult != null) {
                throw new ContentException(checkResult + AppUtils.decodeBase64Utf8("") + url + AppUtils.decodeBase64Utf8("") + urlEntry);
            }
            int contentLength = VideoUtils.getContentLength(response);
            // A stored length that differs from the server's is a ServerException, which stops all
            // retries.
            if (entry != null && entry.contentLength != contentLength) {
                if (SystemStatus.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
                throw new ServerException(AppUtils.decodeBase64Utf8("") + entry.contentLength + AppUtils.decodeBase64Utf8("") + contentLength + AppUtils.decodeBase64Utf8("") + url + AppUtils.decodeBase64Utf8("") + urlEntry + AppUtils.decodeBase64Utf8("") + entry.extra);
            }
            // The store may create the entry from this response, so it is read again to get the
            // total length used for progress; with no entry the total is 0 and updateProgress
            // posts nothing.
            VideoUtils.getOrCreateCache(response, store, filePath, type);
            CacheEntry cacheEntry = store.get(filePath, type);
            int finalSize = cacheEntry == null ? 0 : cacheEntry.contentLength;

            InputStream in = response.getBody();
            // The FileWriter2 mode depends on SystemStatus.syncWrites.
            output = new FileWriter2(file, AppUtils.decodeBase64Utf8(SystemStatus.syncWrites ? "" : ""));
            // Seeking to the old length appends after the bytes already cached.
            output.seek(lastProgress);
            if (SystemStatus.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            int lengthRead;
            byte[] buffer = new byte[8 * 1024];
            while ((lengthRead = in.read(buffer)) >= 0) {
                checkNotRunning();
                if (lengthRead > 0) {
                    output.write(buffer, 0, lengthRead);
                    // Tracks the absolute file position, not the bytes from this response:
                    // resuming at 1000 of 4000 and reading 1000 gives 2000, which is 50%.
                    lastProgressInt += lengthRead;

                    // Waiters are woken only when a ProxyInfo is set.
                    if (info != null) {
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                    bytesDownloaded.addAndGet(lengthRead);
                    updateProgress(finalSize, lastProgressInt);
                }
                // The cap is checked after every read, so the file can end up to one buffer past
                // the cap. This return leaves completed false, so the finally block calls start().
                if (maxSize > 0 && lastProgressInt >= maxSize) {
                    if (SystemStatus.debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                    }
                    return;
                }
                checkNotRunning();
            }
            // reached the end of the response body
            completed = true;
            // Moves the state from 0 to 2 on a clean end of body, so later checkNotRunning() calls
            // pass.
            cancel();
            if (SystemStatus.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
        } finally {
            // Runs on every exit path, closing the response body and the file.
            VideoUtils.closeQuietly(response.getBody());
            if (output != null) {
                output.close();
            }
            // stopped early: size limit reached or an error was thrown
            if (!completed) {
                // Sets the state to 1 if it is still 0, so the next checkNotRunning() throws
                // AlreadyRunningException.
                start();
                if (SystemStatus.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
    }

    /**
     * Returns true once an entry finishes without throwing, and false on a stopping error or when
     * the rotator runs out. AlreadyRunningException from the check at the top of the loop goes to
     * the caller.
     */
    private boolean downloadWithRetry() throws AlreadyRunningException {
        while (dataSource.hasNext()) {
            checkNotRunning();
            UrlRotator.UrlEntry urlEntry = dataSource.next();
            try {
                getLastProgress(urlEntry);
                return true;
            } catch (ContentException throwable) {
                // Bad content marks the entry slow, is reported, and the next entry is tried.
                urlEntry.markSlow();
                onError(isLocal(), url, throwable);
            } catch (IOException throwable) {
                if (throwable instanceof SocketTimeoutException) {
                    urlEntry.markFast();
                }
                // When the state is already 1 the loop continues without onError, and the
                // checkNotRunning() at the top then throws.
                if (isRunning()) {
                    continue;
                }
                onError(isLocal(), url, throwable);
            } catch (FileWriter2.StorageException storageException) {
                // Storage failures are saved, reported and end all retries.
                storageError = storageException;
                onError(isLocal(), url, storageException);
                return false;
            } catch (ServerException requestException) {
                // Server mismatches are saved and end retries without calling onError.
                requestError = requestException;
                return false;
            } catch (Throwable throwable) {
                return false;
            }
        }
        return false;
    }

    public FileWriter2.StorageException getStorageError() {
        return storageError;
    }

    public ServerException getRequestError() {
        return requestError;
    }

    @Override
    public void run() {
        // The path stays marked in use for the whole run and is released after the attempts.
        cache.addInUse(filePath);

        long start = SystemClock.elapsedRealtime();
        try {
            // The result is ignored; callers read getStorageError() and getRequestError() instead.
            downloadWithRetry();
        } catch (Throwable t) {
            // raised by checkNotRunning() between attempts
        }
        // update duration on finish
        elapsedTime.set(SystemClock.elapsedRealtime() - start);
        cache.removeInUse(filePath);

        if (finishListener != null) {
            // Called after the attempts whether they succeeded or failed.
            finishListener.onTaskFinished(this);
        }
    }

    /**
     * Used for task finished callback
     */
    public interface FinishListener {

        /**
         * Callback when task is finished, even if there was an error
         */
        void onTaskFinished(PreloadTask task);
    }

    public static final class Builder {
        /**
         * Left at 0 unless set, which means no cap.
         */
        public int sizeLimit;
        public BaseCache cache;
        public SqlCache store;
        public ProxyInfo info;
        public UrlRotator dataSource;
        public Object tag;
        public String url;
        public List<ProxyInfo.HeaderEntry> headers;
        public String path;
        public FinishListener listener;

        public Builder() {
        }

        public Builder setSizeLimit(int i) {
            this.sizeLimit = i;
            return this;
        }

        public Builder setCache(BaseCache cache) {
            // Each setter below rejects null or empty input at once, while build() checks that the
            // required fields were set at all.
            if (cache == null) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            this.cache = cache;
            return this;
        }

        public Builder setListener(FinishListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStore(SqlCache store) {
            if (store == null) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            this.store = store;
            return this;
        }

        public Builder setInfo(ProxyInfo info) {
            this.info = info;
            return this;
        }

        public Builder setDataSource(UrlRotator urlRotator) {
            if (urlRotator == null) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            this.dataSource = urlRotator;
            return this;
        }

        public Builder setTag(Object o) {
            this.tag = o;
            return this;
        }

        public Builder setUrl(String s) {
            if (TextUtils.isEmpty(s)) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            this.url = s;
            return this;
        }

        public Builder setHeaders(List<ProxyInfo.HeaderEntry> headers) {
            this.headers = headers;
            return this;
        }

        public PreloadTask build() {
            // The fields are public and the setters are optional, so the required values are
            // checked again here.
            if (cache == null || store == null || TextUtils.isEmpty(url) ||
                    TextUtils.isEmpty(path) || dataSource == null) {
                throw new IllegalArgumentException();
            }
            return new PreloadTask(this);
        }

        public Builder setPath(String path) {
            if (TextUtils.isEmpty(path)) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            this.path = path;
            return this;
        }
    }
}
