/*
 * Keeps a video in a disk cache and serves reads from it while it downloads. The constructor opens
 * the complete file if it exists; otherwise it opens the temporary file, records how many bytes
 * are already there and starts a download that resumes from that offset. The network callback
 * writes the received bytes into the temporary file under a shared lock. read and getLength wait
 * on that lock in timed steps until the wanted bytes or the total length appear. Once the
 * temporary file reaches the total length it is renamed to the complete file and the handle is
 * reopened there.
 */
package com.bykv.vk.openvk.component.video.cache;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bykv.vk.openvk.component.video.api.util.Logger2;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.util2.FileUtils;
import com.bytedance.sdk.component.net.core.Call2;
import com.bytedance.sdk.component.net.core.Callback;
import com.bytedance.sdk.component.net.core.DownloadConfig;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response;
import com.bytedance.sdk.component.net.core.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import static app.util.AppUtils.decodeBase64Utf8;

public class VideoFileCache implements ReadableSource {

    // File that receives the bytes while the download is running
    private File tempFile;

    // File the temporary file is renamed to once the download is complete
    private File completeFile;

    /**
     * The open handle, on the complete file if it exists and otherwise on the temporary file;
     * reads and download writes both use it under the lock, and finishPartFile replaces it.
     */
    private RandomAccessFile file;

    /**
     * Supplies the cache directory, file key, URL and timeouts used by the other methods.
     */
    private final VideoModel request;

    /**
     * Integer.MIN_VALUE means the length is not known yet; getLength waits while it holds this
     * value. The callback sets it from the response, to knownLength on error paths, or to -1 on
     * failure.
     */
    private volatile long totalLength = Integer.MIN_VALUE;

    private volatile long knownLength;

    /**
     * Set by close; ends the wait loop in read.
     */
    private volatile boolean closed;

    /**
     * Set before the request is enqueued and cleared on any download error; the callback renames
     * the file only while it is still true.
     */
    private volatile boolean downloading;

    /**
     * Guards the file handle across readers, the download writer and the rename; readers use timed
     * waits on it and wake up to recheck.
     */
    private final Object lock = new Object();

    /**
     * Number of bytes already in the temporary file at construction; it goes into the request
     * header value and is the file position where new bytes are written.
     */
    private long cachedLength = 0;

    /**
     * Any failure while opening or starting the download is only logged.
     */
    public VideoFileCache(Context context, VideoModel request) {
        this.knownLength = -1;
        this.closed = false;
        this.downloading = false;
        this.file = null;
        this.request = request;
        try {
            tempFile = FileUtils.getHashedFile(request.getCacheDir(), request.getFileKey());
            completeFile = FileUtils.getFile(request.getCacheDir(), request.getFileKey());
            file = hasPartFile() ? new RandomAccessFile(completeFile, decodeBase64Utf8("")) : new RandomAccessFile(tempFile, decodeBase64Utf8(""));
            if (!hasPartFile()) {
                // For example, a 3000-byte temporary file left from an earlier run gives
                // cachedLength 3000, so the request starts at offset 3000 and writes begin at
                // position 3000.
                cachedLength = tempFile.length();
                startDownload();
            }
        } catch (Throwable th) {
            Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), request.getUrl(), decodeBase64Utf8(""));
        }
    }

    /**
     * True once the renamed complete file exists; this decides which file is read and measured.
     */
    private boolean hasPartFile() {
        return this.completeFile.exists();
    }

    /**
     * Length of whichever file is current, which tells read how many bytes are available so far.
     */
    private long getCachedSize() {
        return (hasPartFile() ? this.completeFile : this.tempFile).length();
    }

    /**
     * Runs under the lock so no read seeks on the handle while it is swapped. If the complete file
     * already exists it returns unchanged. A failed rename throws into the catch and is only
     * logged, and the temporary file stays in use.
     */
    private void finishPartFile() {
        synchronized (this.lock) {
            if (hasPartFile()) {
                Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), request.getUrl(), request.getFileKey());
                return;
            }
            try {
                if (!this.tempFile.renameTo(this.completeFile)) {
                    throw new IOException(decodeBase64Utf8("") + this.tempFile + decodeBase64Utf8("") + this.completeFile + decodeBase64Utf8(""));
                }
                // The old handle is closed only after a successful rename, and the new handle
                // opens the same bytes under the complete name.
                RandomAccessFile file = this.file;
                if (file != null) {
                    file.close();
                }
                RandomAccessFile file2 = new RandomAccessFile(this.completeFile, decodeBase64Utf8(""));
                this.file = file2;
                Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), request.getFileKey(), request.getUrl());
            } catch (Throwable th) {
                th.printStackTrace();
                Logger2.logInfo(decodeBase64Utf8(""), th.getMessage());
            }
        }
    }

    /**
     * Returns bytes at pos once they are on disk, possibly fewer than length. It returns -1 when
     * pos equals the total length or the cache is closed.
     */
    @Override
    public int read(long pos, byte[] buffer, int offset, int length) throws IOException {
        try {
            // While totalLength is still Integer.MIN_VALUE this never matches, so reads wait for
            // data instead.
            if (pos == this.totalLength) {
                return -1;
            }
            int spinTime = 0;
            int read = 0;
            // Waits until the requested position has been written to disk
            while (!this.closed) {
                synchronized (this.lock) {
                    long cached = getCachedSize();
                    if (pos < cached) {
                        Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8("") + pos + decodeBase64Utf8(""));
                        this.file.seek(pos);
                        read = this.file.read(buffer, offset, length);
                    } else {
                        Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), Long.valueOf(pos), decodeBase64Utf8(""), Long.valueOf(cached));
                        int sleepTime = 33;
                        spinTime += 33;
                        // The timed wait releases the lock, so the download callback can write in
                        // the meantime.
                        this.lock.wait(sleepTime);
                    }
                }
                if (read > 0) {
                    return read;
                }
                // spinTime grows by 33 per wait, so the 607th wait without data (607 × 33 = 20031)
                // ends in a SocketTimeoutException.
                if (spinTime >= 20000) {
                    throw new SocketTimeoutException();
                }
            }
            return -1;
        } catch (Throwable th) {
            // IOExceptions such as the timeout pass through unchanged; anything else, including an
            // interrupted wait, becomes a plain IOException.
            if (th instanceof IOException) {
                throw ((IOException) th);
            }
            throw new IOException();
        }
    }

    @Override
    public void close() {
        try {
            if (!this.closed) {
                this.file.close();
            }
            File file = this.tempFile;
            if (file != null) {
                file.setLastModified(System.currentTimeMillis());
            }
            File file2 = this.completeFile;
            if (file2 != null) {
                file2.setLastModified(System.currentTimeMillis());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.closed = true;
    }

    @Override
    public long getLength() throws IOException {
        if (hasPartFile()) {
            this.totalLength = this.completeFile.length();
        } else {
            synchronized (this.lock) {
                int spinTime = 0;
                while (this.totalLength == Integer.MIN_VALUE) {
                    try {
                        Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""));
                        int sleepTime = 5;
                        // Each 5 ms wait adds 15, so the limit is passed after 1334 waits (20010),
                        // about 6.7 seconds of waiting, and -1 is returned.
                        spinTime += 15;
                        this.lock.wait(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        throw new IOException(decodeBase64Utf8(""));
                    }
                    if (spinTime > 20000) {
                        return -1L;
                    }
                }
            }
        }
        Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), Long.valueOf(this.totalLength));
        return this.totalLength;
    }

    // Requests the rest of the file, starting at the bytes already cached
    public void startDownload() {
        // Uses a builder from the SDK's shared client when one is set, otherwise a fresh builder;
        // all three timeouts come from the model in milliseconds.
        DownloadConfig.Builder builder = VideoSdk.getHttpClient() != null ? VideoSdk.getHttpClient().newBuilder() : new DownloadConfig.Builder(decodeBase64Utf8(""));
        builder.connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS).readTimeout(request.getReadTimeout(), TimeUnit.MILLISECONDS).writeTimeout(request.getWriteTimeout(), TimeUnit.MILLISECONDS);
        DownloadConfig config = builder.build();
        // Set before enqueueing so the callback sees an active download.
        this.downloading = true;
        Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), Long.valueOf(this.cachedLength), decodeBase64Utf8(""), request.getFileKey());
        config.newCall(new Request.RequestBuilder().addHeader(decodeBase64Utf8(""), decodeBase64Utf8("") + cachedLength + decodeBase64Utf8("")).url(request.getUrl()).get().build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call2 call, Response response) {
                if (response != null) {
                    InputStream stream = null;
                    ResponseBody body = null;
                    try {
                        // This is provisional: when the body can be read, the total is recomputed
                        // as body length plus cachedLength.
                        VideoFileCache.this.totalLength = response.getContentLength();
                        // Reached if downloading was already cleared; the body is skipped and the
                        // length falls back to knownLength.
                        if (!VideoFileCache.this.downloading) {
                            VideoFileCache.this.downloading = false;
                            VideoFileCache videoFileCache = VideoFileCache.this;
                            videoFileCache.totalLength = videoFileCache.knownLength;
                        } else {
                            body = response.body();
                            if (VideoFileCache.this.downloading && body != null) {
                                // For example, 3000 cached bytes and a 7000-byte body give
                                // totalLength 10000.
                                VideoFileCache.this.totalLength = body.contentLength() + VideoFileCache.this.cachedLength;
                                stream = body.byteStream();
                            }
                            if (stream != null) {
                                // read is the fill level of the buffer and count is the total
                                // number of bytes taken from this response.
                                byte[] buffer = new byte[8192];
                                long cached = VideoFileCache.this.cachedLength;
                                int read = 0;
                                long count = 0;
                                while (true) {
                                    // Reads only into the free part of the buffer, so the buffer
                                    // never holds more than 8192 bytes.
                                    int len = stream.read(buffer, read, 8192 - read);
                                    if (len == -1) {
                                        break;
                                    }
                                    read += len;
                                    count += len;
                                    // Flush when the buffer is full or the last byte has arrived
                                    boolean writeBack = count % 8192 == 0 || count == VideoFileCache.this.totalLength - VideoFileCache.this.cachedLength;
                                    Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), Boolean.valueOf(writeBack), decodeBase64Utf8(""), Integer.valueOf(read), decodeBase64Utf8(""), Long.valueOf(VideoFileCache.this.totalLength), decodeBase64Utf8(""), Long.valueOf(count), decodeBase64Utf8(""), Long.valueOf(VideoFileCache.this.cachedLength), decodeBase64Utf8(""), VideoFileCache.this.request.getFileKey(), decodeBase64Utf8(""), VideoFileCache.this.request.getUrl());
                                    if (writeBack) {
                                        synchronized (VideoFileCache.this.lock) {
                                            // Writes at the running file offset under the lock;
                                            // cached then moves past the written bytes, and the
                                            // buffer starts empty again.
                                            FileUtils.writeAt(VideoFileCache.this.file, buffer, Long.valueOf(cached).intValue(), read, VideoFileCache.this.request.getFileKey());
                                            cached += read;
                                            read = 0;
                                        }
                                    }
                                }
                                Logger2.logInfo(decodeBase64Utf8(""), decodeBase64Utf8(""), Long.valueOf(VideoFileCache.this.cachedLength), decodeBase64Utf8(""), Long.valueOf(VideoFileCache.this.totalLength), decodeBase64Utf8(""), Long.valueOf(count), decodeBase64Utf8(""), Boolean.valueOf(count == VideoFileCache.this.totalLength - VideoFileCache.this.cachedLength), decodeBase64Utf8(""), VideoFileCache.this.request.getUrl());
                            }
                        }
                    } catch (Throwable th) {
                        // An error stops the download and sets a known value, so getLength stops
                        // waiting.
                        VideoFileCache.this.downloading = false;
                        VideoFileCache videoFileCache2 = VideoFileCache.this;
                        videoFileCache2.totalLength = videoFileCache2.knownLength;
                        th.printStackTrace();
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                            if (body != null) {
                                body.close();
                            }
                            response.close();
                            // With the earlier numbers, the rename happens once the temporary file
                            // is 10000 bytes long.
                            if (VideoFileCache.this.downloading && VideoFileCache.this.tempFile.length() == VideoFileCache.this.totalLength) {
                                VideoFileCache.this.finishPartFile();
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                } else {
                    // A null response is treated like a read error.
                    VideoFileCache.this.downloading = false;
                    VideoFileCache videoFileCache3 = VideoFileCache.this;
                    videoFileCache3.totalLength = videoFileCache3.knownLength;
                }
            }

            @Override
            public void onFailure(Call2 call, IOException exception) {
                // Setting -1 lets a waiting getLength return at once.
                VideoFileCache.this.downloading = false;
                VideoFileCache.this.totalLength = -1L;
            }
        });
    }
}
