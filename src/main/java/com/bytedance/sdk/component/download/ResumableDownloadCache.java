/*
 * Downloads a URL into a temporary file and renames it onto the final file once its length matches
 * the expected total, resuming from whatever bytes the temporary file already holds. initFiles
 * must run first to set both file fields; download works blocking on the calling thread and
 * returns a NetResponse or null, while downloadAsync does the same work inside the client's
 * enqueue callback and reports through a ResponseCallback. Both send a request header carrying the
 * temporary file's current length, then read the response headers to decide whether the server
 * continued from that offset (append) or sent the whole body (truncate and rewrite). A non-empty
 * final file short-circuits the request.
 */
package com.bytedance.sdk.component.download;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.component.http.core.Call;
import com.bytedance.sdk.component.http.core.Callback;
import com.bytedance.sdk.component.http.core.Headers;
import com.bytedance.sdk.component.http.core.DownloadConfig;
import com.bytedance.sdk.component.http.core.Request;
import com.bytedance.sdk.component.http.core.HttpResponse;
import com.bytedance.sdk.component.net.NetResponse;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.log.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Resumable single-file download; url, client, getTag, addHeader and applyHeaders used below come
 * from the superclass.
 */
public class ResumableDownloadCache extends BaseRequest {

    /**
     * Completed download; both download methods treat its existence with non-zero length as a
     * finished result and skip the request.
     */
    public File finalFile;

    /**
     * Partial data; its length is the resume offset, and it is renamed onto finalFile when
     * complete.
     */
    public File tempFile;

    /**
     * Must be called before either download method, which both fail when these fields are null.
     * The result of mkdirs is not checked, so a directory that cannot be created only shows up
     * later as failed file operations.
     */
    public void initFiles(String dir, String fileName) {
        final File tempDir = new File(dir);
        // A plain file at the directory path would block mkdirs, so it is removed first.
        if (tempDir.isFile()) {
            tempDir.delete();
        }
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        // The temporary name is derived from fileName by the helper calls below, so both files
        // live side by side in dir.
        this.finalFile = new File(dir, fileName);
        String tmpFileName =
                a_2.a("", o_2.c(fileName));
        this.tempFile = new File(dir, tmpFileName);
    }

    public ResumableDownloadCache(DownloadConfig downloadConfig) {
        super(downloadConfig);
    }

    /**
     * Each delete has its own try, so a failure on the final file does not stop the temporary one
     * from being removed; called when data on disk cannot be used for resuming.
     */
    private void deleteFiles() {
        try {
            finalFile.delete();
        } catch (Throwable e) {
        }
        try {
            tempFile.delete();
        } catch (Throwable e) {
        }
    }

    // ------------ Util methods ------------

    private static boolean isPartialResponse(Map<String, String> headers) {
        // True when either of two exact header/value matches holds, or when a third header (or a
        // fourth, if the third is empty) starts with a fixed prefix. The result decides whether
        // the body is appended at the old offset or replaces the file. Lookups use exact map keys,
        // so header name case must match what the response carried.
        if (TextUtils.equals(headers.get(AppUtils.decodeBase64Utf8("")), AppUtils.decodeBase64Utf8(""))) {
            return true;
        }
        if (TextUtils.equals(headers.get(AppUtils.decodeBase64Utf8("")), AppUtils.decodeBase64Utf8(""))) {
            return true;
        }
        // The second key is only consulted when the first is missing or empty.
        String crHeader = headers.get(AppUtils.decodeBase64Utf8(""));
        if (TextUtils.isEmpty(crHeader)) {
            crHeader = headers.get(AppUtils.decodeBase64Utf8(""));
        }
        if (crHeader != null && crHeader.startsWith(AppUtils.decodeBase64Utf8(""))) {
            return true;
        }
        return false;
    }

    private static boolean hasGzipEncoding(Map<String, String> headers) {
        // Only an exact value match counts; when true the body stream is wrapped for gzip
        // decoding.
        if (TextUtils.equals(headers.get(AppUtils.decodeBase64Utf8("")), AppUtils.decodeBase64Utf8(""))) {
            return true;
        }
        return false;
    }

    /**
     * Looks up one header key, then an alternative key only if the first is absent. Missing, empty
     * or unparsable values give 0, for example "1024" gives 1024 and "abc" gives 0 because the
     * parse exception is swallowed; a value like "-5" passes through as -5.
     */
    private static long parseContentLength(Map<String, String> headers) {
        String strLen = null;
        if (headers.containsKey(AppUtils.decodeBase64Utf8(""))) {
            strLen = headers.get(AppUtils.decodeBase64Utf8(""));
        } else {
            if (headers.containsKey(AppUtils.decodeBase64Utf8(""))) {
                strLen = headers.get(AppUtils.decodeBase64Utf8(""));
            }
        }

        if (TextUtils.isEmpty(strLen)) {
            return 0;
        }

        long length = 0L;
        if (strLen != null) {
            try {
                length = Long.valueOf(strLen);
            } catch (Throwable ignored) {
            }
        }
        return length;
    }

    /**
     * Public wrappers over the private parsers, used by the async callback below and usable from
     * outside.
     */
    public static long contentLength(Map<String, String> headers) {
        return parseContentLength(headers);
    }

    public static boolean supportsRanges(Map<String, String> headers) {
        return isPartialResponse(headers);
    }

    public static boolean isGzip(Map<String, String> headers) {
        return hasGzipEncoding(headers);
    }

    /**
     * Lets callers outside an instance method clear both files of a given cache.
     */
    public static void deleteCache(ResumableDownloadCache cache) {
        cache.deleteFiles();
    }

    /**
     * No-op when callback is null, so callers can pass a null callback freely.
     */
    public void notifyProgress(long currentLength, long totalLength, ResponseCallback callback) {
        if (callback != null) {
            callback.onProgress(this, currentLength, totalLength);
        }
    }

    /**
     * Returns null on every failure path and a response holding finalFile on success. Some
     * failures delete both files while others keep the temporary file for a later resume, as noted
     * below.
     */
    public NetResponse download() {
        if (finalFile == null || tempFile == null) {
            return null;
        }
        // proceed with downloading
        long downloadedYet;
        // Cache hit: a synthetic success response with no headers and both timestamps set to now.
        if (finalFile.exists() && finalFile.length() != 0L) {
            long t = System.currentTimeMillis();
            NetResponse response =
                    new NetResponse(true, 200, AppUtils.decodeBase64Utf8(""), null, null, t, t);
            response.setFile(finalFile);
            return response;
        } else {
            // File.length returns 0 for a missing file, so a first attempt resumes from offset 0.
            downloadedYet = tempFile.length();

            if (downloadedYet < 0) {
                downloadedYet = 0L;
            }
        }

        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
        requestBuilder.tag((Object) getTag());
        // The header value embeds the offset so the server can skip bytes already held; it is
        // stored on this object and copied into the builder by applyHeaders further down.
        addHeader(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + downloadedYet + AppUtils.decodeBase64Utf8(""));
        // An empty URL gives null; the decoded strings here are discarded.
        if (TextUtils.isEmpty(url)) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            return null;
        }
        try {
            // The builder rejects a malformed URL with IllegalArgumentException, which becomes
            // null.
            requestBuilder.url(url);
        } catch (IllegalArgumentException e) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            return null;
        }
        applyHeaders(requestBuilder);

        Request request = requestBuilder.get().build();
        try {
            // Blocks until the response arrives; a non-success status returns null without
            // touching either file.
            HttpResponse resp = client.newCall(request).execute();
            if (resp == null || !resp.isSuccessful()) {
                return null;
            }

            // Flattens headers into a map; a repeated header name keeps only its last value.
            Map<String, String> headers = new HashMap<>();
            Headers respHeaders = resp.headers();
            if (respHeaders != null) {
                for (int index = 0; index < respHeaders.size(); index++) {
                    headers.put(respHeaders.name(index), respHeaders.value(index));
                }
            }
            NetResponse response =
                    new NetResponse(
                            resp.isSuccessful(),
                            resp.code(),
                            resp.message(),
                            headers,
                            null,
                            resp.sentRequestAtMillis(),
                            resp.receivedResponseAtMillis());
            boolean willComeMore;
            // The body's own length is preferred; when it is unknown (0 or less) the header value
            // is used instead.
            long contentLength = resp.body().contentLength();
            if (contentLength <= 0) {
                contentLength = parseContentLength(headers);
            }

            // Re-reads the temporary file length, which serves as the offset the server's
            // continuation is checked against.
            long expectedNewLength = tempFile.length();

            // For a continued response the body holds only the remainder, so the total is
            // remainder plus offset, e.g. 1000 bytes held and a 500-byte body give contentLength
            // 1500.
            willComeMore = isPartialResponse(headers);

            if (willComeMore) {
                contentLength += expectedNewLength;
                // Builds the expected range text from offset and last byte index (1000 and 1499 in
                // the example) and looks for it in the returned header; if absent the server
                // resumed elsewhere, so both files are deleted and the next attempt starts from
                // zero.
                String range = headers.get(AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(range)) {
                    final String rangeContent =
                            AppUtils.decodeBase64Utf8("") + expectedNewLength + AppUtils.decodeBase64Utf8("") + (contentLength - 1);
                    if (TextUtils.indexOf(range, rangeContent) == -1) {
                        DebugLog.logDebug(
                                AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8("")
                                        + rangeContent
                                        + AppUtils.decodeBase64Utf8("")
                                        + range
                                        + AppUtils.decodeBase64Utf8("")
                                        + tempFile
                                        + AppUtils.decodeBase64Utf8(""));
                        deleteFiles();
                        return null;
                    }
                }
            }

            // the temporary file may already hold the whole content
            if (contentLength > 0L) {
                if (tempFile.exists() && tempFile.length() == contentLength) {
                    if (tempFile.renameTo(finalFile)) {
                        response.setFile(finalFile);
                        return response;
                    } else {
                        // Rename failure leaves both files as they are and yields null.
                        DebugLog.logDebug(
                                AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""));
                        return null;
                    }
                }
            }

            // A continued response appends at the offset; a full response truncates the file and
            // writes from 0. If opening fails, randomAccessFile stays null and the first write
            // throws into the catch below.
            RandomAccessFile randomAccessFile = null;
            long writingAt = downloadedYet;
            try {
                randomAccessFile = new RandomAccessFile(tempFile, AppUtils.decodeBase64Utf8(""));
                if (willComeMore) {
                    randomAccessFile.seek(downloadedYet);
                } else {
                    randomAccessFile.setLength(0L);
                    writingAt = 0L;
                }
            } catch (Throwable e) {
                writingAt = 0L;
            }
            InputStream inputStream = null;
            try {
                inputStream = resp.body().byteStream();
                // Decompresses on the fly unless the stream is already a GZIPInputStream.
                if (hasGzipEncoding(headers) && !(inputStream instanceof GZIPInputStream)) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                // Each read only fills the free space after inBuffer, so inBuffer never exceeds 16
                // KiB.
                final int blockSize = 16 * 1024;
                byte[] blockBytes = new byte[blockSize];
                int inBuffer = 0;
                int read;

                long allRead = 0;

                while ((read =
                                inputStream.read(
                                        blockBytes,
                                        inBuffer,
                                        blockSize - inBuffer))
                        != -1) {

                    // allRead counts body bytes this call, excluding the offset, which the end
                    // test below relies on.
                    inBuffer += read;
                    allRead += read;

                    // write once a full block is buffered or the expected end is reached
                    boolean shouldFlush =
                            allRead % (blockSize) == 0 || allRead == (contentLength - downloadedYet);
                    if (shouldFlush) {
                        // Seeking to writingAt each time keeps writes contiguous from the start
                        // offset chosen above.
                        randomAccessFile.seek(writingAt);
                        randomAccessFile.write(blockBytes, 0, inBuffer);
                        writingAt += inBuffer;
                        inBuffer = 0;
                    }
                }
                // Writes whatever is still buffered when the stream ends without hitting a flush
                // point.
                if (read != 0) {
                    // Still need to write to disk
                    randomAccessFile.seek(writingAt);
                    randomAccessFile.write(blockBytes, 0, inBuffer);
                }

                // A resumed continuation must reach the computed total; otherwise the file's own
                // length is accepted, so the check below only needs it to be non-empty.
                expectedNewLength = willComeMore && downloadedYet != 0 ? contentLength : tempFile.length();

                // Only a non-empty, length-matching file is promoted; a failed rename yields null
                // and leaves the temporary file in place.
                if (expectedNewLength > 0 && tempFile.exists()
                        && tempFile.length() == expectedNewLength) {
                    if (tempFile.renameTo(finalFile)) {
                        response.setFile(finalFile);

                        return response;
                    } else {
                        return null;
                    }
                } else {
                    // A length mismatch logs whether the lengths matched and keeps the temporary
                    // file, so a later call can resume from it.
                    DebugLog.logDebug(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("")
                                    + (tempFile.length() == expectedNewLength));
                    return null;
                }
            } catch (Throwable e) {
                DebugLog.log(AppUtils.decodeBase64Utf8(""));
                e.printStackTrace();
                if (!willComeMore) {
                    deleteFiles();
                }
                return null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e) {
                        DebugLog.log(AppUtils.decodeBase64Utf8(""));
                    }
                }
                try {
                    randomAccessFile.close();
                } catch (Throwable ignored) {
                    DebugLog.log(AppUtils.decodeBase64Utf8(""));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            deleteFiles();
        }

        return null;
    }

    /**
     * Same flow as download, but every outcome goes to callback and progress is reported after
     * each read. The method returns as soon as the call is queued.
     */
    public void downloadAsync(final ResponseCallback callback) {
        // Missing file fields fail at once with an IOException instead of returning null.
        if (finalFile == null || tempFile == null) {
            if (callback != null) {
                callback.onFailure(this, new IOException(AppUtils.decodeBase64Utf8("")));
            }
            return;
        }
        // proceed with downloading
        if (finalFile.exists() && finalFile.length() != 0L && callback != null) {
            long t = System.currentTimeMillis();
            NetResponse response =
                    new NetResponse(true, 200, AppUtils.decodeBase64Utf8(""), null, null, t, t);
            response.setFile(finalFile);
            callback.onResponse(this, response);
            return;
        }
        // The offset is captured once here and reused by the callback, so range checks and totals
        // use the length seen before the request was queued.
        final long tempLength = tempFile.length();
        final long downloadedYet = tempLength < 0 ? 0L : tempLength;
        Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
        requestBuilder.tag((Object) getTag());
        addHeader(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + downloadedYet + AppUtils.decodeBase64Utf8(""));
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(this, new IOException(AppUtils.decodeBase64Utf8("")));
            return;
        }
        try {
            requestBuilder.url(url);
        } catch (IllegalArgumentException e) {
            callback.onFailure(this, new IOException(AppUtils.decodeBase64Utf8("")));
            return;
        }
        applyHeaders(requestBuilder);

        Request request = requestBuilder.get().build();
        // The anonymous callback runs on whatever thread the client delivers results on, after
        // this method has returned.
        client.newCall(request).enqueue(
                new Callback() {

                    @Override
                    public void onResponse(Call call, HttpResponse resp) throws IOException {
                        // With a null callback the response is ignored entirely and nothing is
                        // written to disk.
                        if (callback != null) {
                            Map<String, String> headers = new HashMap<String, String>();

                            if (resp != null) {
                                Headers respHeaders = resp.headers();
                                if (respHeaders != null) {
                                    for (int index = 0;
                                            index < respHeaders.size();
                                            index++) {
                                        headers.put(
                                                respHeaders.name(index),
                                                respHeaders.value(index));
                                    }
                                }
                                NetResponse response =
                                        new NetResponse(
                                                resp.isSuccessful(),
                                                resp.code(),
                                                resp.message(),
                                                headers,
                                                null,
                                                resp.sentRequestAtMillis(),
                                                resp.receivedResponseAtMillis());
                                // Only a success status is written to disk; any other status is
                                // handed to onResponse with no file attached.
                                if (resp.isSuccessful()) {
                                    long contentLength = resp.body().contentLength();
                                    if (contentLength <= 0) {
                                        contentLength = contentLength(headers);
                                    }
                                    boolean willComeMore;

                                    willComeMore = supportsRanges(headers);

                                    if (willComeMore) {
                                        // Total is remainder plus offset, as in the blocking path,
                                        // e.g. 500 + 1000 gives 1500.
                                        contentLength += downloadedYet;
                                        String range = headers.get(AppUtils.decodeBase64Utf8(""));
                                        if (!TextUtils.isEmpty(range)) {
                                            final String rangeContent =
                                                    AppUtils.decodeBase64Utf8("")
                                                            + downloadedYet
                                                            + AppUtils.decodeBase64Utf8("")
                                                            + (contentLength - 1);
                                            // A mismatched range deletes both files before
                                            // reporting failure, so a retry starts from zero.
                                            if (TextUtils.indexOf(range, rangeContent) == -1) {
                                                deleteCache(ResumableDownloadCache.this);
                                                callback.onFailure(ResumableDownloadCache.this, new IOException(
                                                        AppUtils.decodeBase64Utf8("")
                                                        + rangeContent
                                                        + AppUtils.decodeBase64Utf8("")
                                                        + range
                                                        + AppUtils.decodeBase64Utf8("")
                                                        + tempFile
                                                        + AppUtils.decodeBase64Utf8("")));
                                                return;
                                            }
                                        }
                                    }

                                    // the temporary file may already hold the whole content
                                    if (contentLength > 0L) {
                                        // Held bytes already equal the total, so the body is not
                                        // read; progress reports total of total before the
                                        // response is delivered.
                                        if (tempFile.exists()
                                                && tempFile.length() == contentLength) {
                                            if (tempFile.renameTo(finalFile)) {
                                                notifyProgress(
                                                        contentLength,
                                                        contentLength,
                                                        callback);
                                                response.setFile(finalFile);
                                                callback.onResponse(ResumableDownloadCache.this, response);
                                            } else {
                                                callback.onFailure(ResumableDownloadCache.this, new IOException(AppUtils.decodeBase64Utf8("")));
                                            }
                                            return;
                                        }
                                    }
                                    // Append at the offset for a continued response, otherwise
                                    // truncate and write from 0; an open failure surfaces as an
                                    // exception on the first write.
                                    RandomAccessFile randomAccessFile = null;
                                    long writingAt = downloadedYet;
                                    try {
                                        randomAccessFile =
                                                new RandomAccessFile(tempFile, AppUtils.decodeBase64Utf8(""));
                                        if (willComeMore) {
                                            randomAccessFile.seek(downloadedYet);
                                        } else {
                                            randomAccessFile.setLength(0L);
                                            writingAt = 0L;
                                        }
                                    } catch (Throwable e) {
                                        writingAt = 0L;
                                    }
                                    InputStream inputStream = null;
                                    try {
                                        inputStream = resp.body().byteStream();
                                        if (isGzip(headers)
                                                && !(inputStream instanceof GZIPInputStream)) {
                                            inputStream = new GZIPInputStream(inputStream);
                                        }
                                        final int blockSize = 16 * 1024;
                                        byte[] blockBytes = new byte[blockSize];
                                        int inBuffer = 0;
                                        int read;

                                        long allRead = 0;

                                        // Reads into the free part of the 16 KiB buffer, exactly
                                        // as in the blocking path.
                                        while ((read =
                                                        inputStream.read(
                                                                blockBytes,
                                                                inBuffer,
                                                                blockSize - inBuffer))
                                                != -1) {

                                            allRead += read;
                                            inBuffer += read;

                                            // write once a full block is buffered or the expected end is reached
                                            boolean shouldFlush =
                                                    allRead % (blockSize) == 0
                                                            || allRead
                                                                    == (contentLength
                                                                            - downloadedYet);
                                            if (shouldFlush) {
                                                randomAccessFile.seek(writingAt);
                                                randomAccessFile.write(blockBytes, 0, inBuffer);
                                                writingAt += inBuffer;
                                                inBuffer = 0;
                                            }

                                            // Reports progress after every read including the
                                            // offset, e.g. 1000 held plus 200 read reports 1200 of
                                            // 1500.
                                            notifyProgress(
                                                    downloadedYet + allRead,
                                                    contentLength,
                                                    callback);
                                        }
                                        // Writes leftover buffered bytes after the stream ends.
                                        if (inBuffer != 0) {
                                            // Still need to write to disk
                                            randomAccessFile.seek(writingAt);
                                            randomAccessFile.write(blockBytes, 0, inBuffer);
                                        }

                                        // A continued response must reach the computed total; a
                                        // full response only needs a non-empty file.
                                        long expectedNewLength =
                                                willComeMore ? contentLength : tempFile.length();

                                        if (expectedNewLength > 0 && tempFile.exists()
                                                && tempFile.length() == expectedNewLength) {
                                            if (tempFile.renameTo(finalFile)) {
                                                notifyProgress(
                                                        expectedNewLength,
                                                        expectedNewLength,
                                                        callback);
                                                response.setFile(finalFile);
                                                callback.onResponse(ResumableDownloadCache.this, response);
                                            } else {
                                                callback.onFailure(ResumableDownloadCache.this, new IOException(AppUtils.decodeBase64Utf8("")));
                                            }
                                        } else {
                                            // The failure message ends with whether the lengths
                                            // matched, and the temporary file is kept.
                                            callback.onFailure(ResumableDownloadCache.this, new IOException(
                                                    AppUtils.decodeBase64Utf8("")
                                                            + (tempFile.length() == expectedNewLength)));
                                        }
                                    } catch (Throwable e) {
                                        // Failure is reported before cleanup; only a full
                                        // response, whose rewrite may be partial, deletes both
                                        // files.
                                        DebugLog.log(AppUtils.decodeBase64Utf8(""));
                                        e.printStackTrace();
                                        callback.onFailure(ResumableDownloadCache.this,
                                                        new IOException(e.getMessage()));
                                        if (!willComeMore) {
                                            deleteCache(ResumableDownloadCache.this);
                                        }
                                    } finally {
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (Throwable e) {
                                                DebugLog.log(AppUtils.decodeBase64Utf8(""));
                                            }
                                        }
                                        try {
                                            randomAccessFile.close();
                                        } catch (Throwable ignored) {
                                            DebugLog.log(AppUtils.decodeBase64Utf8(""));
                                        }
                                    }
                                } else {
                                    // A non-success status reaches onResponse, not onFailure, with
                                    // no file set.
                                    callback.onResponse(ResumableDownloadCache.this, response);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callback != null) {
                            callback.onFailure(ResumableDownloadCache.this, e);
                        }
                        ResumableDownloadCache.deleteCache(ResumableDownloadCache.this);
                    }
                });
    }
}
