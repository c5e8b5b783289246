/*
 * Fetches the bytes of one video, or finds them already on disk, and reports the outcome to every
 * listener attached to the task. load either sees enough cached data and reports start at once, or
 * marks the task loading and queues an HTTP request whose body is written into the cache file from
 * its current length onward. Listeners that arrive while a load runs are queued in a shared list
 * and notified together under a lock on the PreloadListener class. Every path ends by removing the
 * task from CacheManager, and a full download whose size matches the expected total is renamed to
 * the committed file.
 */
package com.bykv.vk.openvk.component.video.preload;

import android.content.Context;

import com.bytedance.sdk.component.net.http.Call2;
import com.bytedance.sdk.component.net.http.Callback;
import com.bytedance.sdk.component.net.http.DownloadConfig;
import com.bytedance.sdk.component.net.http.Request;
import com.bytedance.sdk.component.net.http.Response;
import com.bytedance.sdk.component.net.http.ResponseBody;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.preload.PreloadHandler.PreloadListener;
import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.util.Logger2;
import com.bykv.vk.openvk.component.video.util2.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 下载单元
 */

public class CacheTask {

    /**
     * Set through CacheManager.cancel from another thread and polled after each read in the
     * download loop, hence volatile.
     */
    private volatile boolean cancelled = false;
    /**
     * File the downloaded bytes are written into; its length is the resume offset.
     */
    private File cacheFile = null;
    /**
     * Target of commitTempFile's rename; its existence alone makes load skip downloading.
     */
    private File tempFile = null;
    private Context context;
    private VideoModel model;
    private final List<PreloadListener> listeners = new ArrayList();
    /**
     * Set when a download starts and never cleared, so every later load on this task only queues
     * its listener.
     */
    private volatile boolean loading = false;

    public CacheTask(Context context, VideoModel model) {
        this.context = context;
        this.model = model;
        cacheFile = FileUtils.getHashedFile(model.getCacheDir(), model.getFileHash());
        tempFile = FileUtils.getFile(model.getCacheDir(), model.getFileHash());
    }

    /**
     * 加载缓存文件
     */
    public void load(final PreloadListener preloadListener) {

        // A download is already in flight, so the listener is just queued and is told when the
        // running request reports.
        if (loading) {
            synchronized (PreloadListener.class) {
                listeners.add(preloadListener);
            }
            return;
        }
        listeners.add(preloadListener);
        // Downloads unless the committed file exists. With that file absent, a full-download model
        // always fetches, and a partial one fetches only while the cache file (length 0 if
        // missing) holds fewer than getPreloadSize bytes: preload size 1,048,576 with 300,000
        // bytes on disk resumes the download, while 2,000,000 bytes counts as a hit.
        if (!tempFile.exists() && (model.isFullDownload() || cacheFile.length() < model.getPreloadSize())) {//基于缓存策略缓存文件 未命中
            loading = true;

            // Status 0 marks a miss that needs downloading; 1 below marks a hit.
            model.setCacheStatus(0);
            startDownload();
        } else {

            //基于缓存策略缓存文件  命中 调用缓存成功回调
            Logger2.logInfo(AppUtils.decodeBase64Utf8("") ,AppUtils.decodeBase64Utf8(""));
            model.setCacheStatus(1);
            // A hit is reported to listeners as a start with code 200.
            notifyStart(model, HttpURLConnection.HTTP_OK);
            // No request is pending, so the task leaves the manager at once.
            CacheManager.cancel(model);
        }
    }

    public VideoModel getModel() {
        return model;
    }

    private void startDownload() {

        DownloadConfig.Builder builder;
        // Starts from the global download config when one is set, otherwise from a new builder;
        // the model's timeouts in milliseconds are applied either way.
        if (VideoSdk.getDownloadConfig() != null) {
            builder = VideoSdk.getDownloadConfig().newBuilder();
        } else {
            builder = new DownloadConfig.Builder(AppUtils.decodeBase64Utf8(""));
        }
        builder
                .connectTimeout(model.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(model.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(model.getWriteTimeout(), TimeUnit.MILLISECONDS);

        DownloadConfig config = builder.build();
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
        // Bytes already cached; the header below asks to resume from here, and onResponse writes
        // from this offset.
        final long fileLength = cacheFile.length();

        // Header name and value both depend on isFullDownload: the full form puts only the start
        // offset between fixed parts, the partial form puts the start offset and then the preload
        // size.
        requestBuilder
                .addHeader(model.isFullDownload() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""),
                        model.isFullDownload() ? AppUtils.decodeBase64Utf8("") + fileLength + AppUtils.decodeBase64Utf8("") :
                                AppUtils.decodeBase64Utf8("") + fileLength + AppUtils.decodeBase64Utf8("") + (model.getPreloadSize()))
                .url(model.getUrl())
                .get().build();

        Call2 call2 = config.newCall(requestBuilder.build());
        // The request is queued; its outcome arrives in exactly one of the two callbacks below.
        call2.enqueue(new Callback() {


            /**
             * 接口回调
             */
            @Override
            public void onFailure(Call2 call, IOException e) {

                //失败回调
                dispatchError(model, 601, e.getMessage());
                CacheManager.cancel(model);
            }


            @Override
            public void onResponse(Call2 call, Response response) {
                // Next file offset to write; starts at the bytes already on disk and advances by
                // each flushed chunk.
                long starPos = fileLength;//  >0 续传

                ResponseBody responseBody = null;
                InputStream inputStream = null;
                RandomAccessFile raf = null;
                try {
                    if (response != null) {
                        boolean successful = response.isSuccessful();
                        if (successful) {
                            responseBody = response.body();
                        }
                        long endPos = 0;
                        if (successful && (responseBody != null)) {
                            // Expected final size: 300,000 cached plus a 748,576-byte body gives
                            // 1,048,576.
                            endPos = fileLength + responseBody.contentLength();
                            inputStream = responseBody.byteStream();//下载流
                        }

                        // A non-success status and a missing body both land here, reported with
                        // the response's own code and message.
                        if (inputStream == null) {
                            dispatchError(model, response.code(), response.message());
                        } else {

                            //文件存储
                            raf = new RandomAccessFile(getCacheFile(), AppUtils.decodeBase64Utf8(""));
                            long current = 0;
                            // Bytes held in the buffer but not yet written; each read appends
                            // after them.
                            int tHead = 0;
                            byte[] buffer = new byte[8192];
                            int length;
                            while ((length = inputStream.read(buffer, tHead, buffer.length - tHead)) != -1) {
                                // Cancellation stops reading and reports success; the finally
                                // block still closes the streams and removes the task.
                                if (isCancelled(CacheTask.this)) {
                                    dispatchSuccess(model, response.code());
                                    return;
                                }
                                tHead += length;
                                current += length;
                                // Flushes when the total received is a multiple of 8192 or equals
                                // the body length, so a flush always empties a full buffer. A
                                // 20,000-byte body is written as 8,192 at 8,192, 8,192 at 16,384,
                                // and the last 3,616 at 20,000.
                                boolean update = (current % buffer.length == 0) || current == endPos - fileLength;
                                if (update) {
                                    // Writes the pending bytes at starPos, narrowed to int.
                                    FileUtils.writeAt(raf, buffer, Long.valueOf(starPos).intValue(), tHead, model.getFileHash());
                                    starPos += tHead;
                                    tHead = 0;
                                }
                            }

                            // Only a full download whose file reached the expected size is renamed
                            // to the committed file; partial preloads stay as the cache file.
                            if (model.isFullDownload() && endPos == getCacheFile().length()) {//要求完整下载且文件长度等于总长度时，提交缓存文件
                                commitFile(CacheTask.this);
                            }
                            // Start is reported only after the whole body has been written.
                            dispatchStart(model, response.code());
                        }
                    } else {
                        dispatchError(model, 601, AppUtils.decodeBase64Utf8(""));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();

                    // Any error deletes both files so partial data is not reused, then reports the
                    // response code, or 601 without a response.
                    discardFiles(CacheTask.this);

                    dispatchError(model, response != null ? response.code() : 601, e.getMessage());
                } finally {
                    // Runs on every outcome: closes each resource and drops the task from the
                    // manager.
                    closeStream(raf);
                    closeStream(inputStream);
                    closeStream(responseBody);
                    closeStream(response);
                    Logger2.logInfo(AppUtils.decodeBase64Utf8("") ,
                            AppUtils.decodeBase64Utf8("") ,  model.getUrl(), AppUtils.decodeBase64Utf8(""), model.getPreloadSize());
                    CacheManager.cancel(model);
                }
            }
        });
    }

    /**
     * Close errors are swallowed so one failing close does not stop the others.
     */
    private void closeStream(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    private void notifyStart(VideoModel model, int code) {
        // The lock is the PreloadListener class, shared by all tasks, matching the one load uses
        // when queueing; null listeners are skipped.
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (preloadListener != null) {
                    preloadListener.onStart(model, code);
                }
            }
        }
    }

    private void notifySuccess(VideoModel model, int code) {
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (preloadListener != null) {
                    preloadListener.onSuccess(model, code);
                }
            }
        }
    }

    private void notifyError(VideoModel model, int code, String msg) {
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (preloadListener != null) {
                    preloadListener.onError(model, code, msg);
                }
            }
        }
    }

    private File getCacheFile() {
        return cacheFile;
    }

    private boolean isCancelled() {
        return cancelled;
    }

    /**
     * 设置预加载是否已经取消
     *
     * @param cancelled 是否取消
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 将下载完成的文件重命名为最终缓存文件
     */
    private void commitTempFile() {
        File cacheFile = getCacheFile();
        try {
            // A failed rename is logged, not rethrown, so the response handler carries on and
            // still reports start.
            if (!cacheFile.renameTo(this.tempFile)) {
                throw new IOException(AppUtils.decodeBase64Utf8("") + cacheFile + AppUtils.decodeBase64Utf8("") + this.tempFile + AppUtils.decodeBase64Utf8(""));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.logInfo(AppUtils.decodeBase64Utf8("") , e.getMessage());
        }
    }

    /**
     * 删除两个缓存文件
     */
    private void deleteFiles() {

        try {
            // Delete results are ignored; a file that is missing or undeletable is left as it is.
            this.tempFile.delete();
            cacheFile.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dispatchSuccess(VideoModel model, int code) {
        notifySuccess(model, code);
    }

    private void dispatchError(VideoModel model, int code, String msg) {
        notifyError(model, code, msg);
    }

    private void dispatchStart(VideoModel model, int code) {
        notifyStart(model, code);
    }

    /**
     * 提交缓存文件
     */
    public static void commitFile(CacheTask task) {
        task.commitTempFile();
    }

    /**
     * 丢弃缓存文件，出错后不要将缓存文件提交
     */
    public static void discardFiles(CacheTask task) {
        task.deleteFiles();
    }

    private boolean isCancelled(CacheTask task) {
        return task.isCancelled();
    }

}
