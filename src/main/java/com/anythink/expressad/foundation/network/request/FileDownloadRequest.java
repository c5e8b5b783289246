/*
 * Downloads a URL into a file by way of a temporary file. getBodyBytes streams the response
 * content into the temporary file, unzipping with gzip when the headers call for it, posting
 * progress and stopping on cancel. parseNetworkResponse later renames the temporary file onto the
 * target and reports success or a RequestError. Both methods work on the same two File fields, so
 * the body must be written before the response is parsed, and no parsed value is returned, only
 * success or failure.
 */
package com.anythink.expressad.foundation.network.request;

import android.text.TextUtils;

import com.anythink.expressad.foundation.network.DownloadError;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseDelivery;
import com.anythink.expressad.foundation.network.http.error.RequestError;
import com.anythink.expressad.foundation.network.http.HttpResponse;
import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network2.NameValueListUtils;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.playercommon.FileUtil;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.GZIPInputStream;

/**
 * @title：文件下载请求
 */
public class FileDownloadRequest extends NetworkRequest<Void> {
    /**
     * 目标文件
     */
    private File targetFile;
    /**
     * 临时文件
     */
    private File tempFile;
    private static final String TAG = "";

    public FileDownloadRequest(File file, String url) {
        super(url);
        this.targetFile = file;
        // 临时文件路径由目标文件路径生成
        this.tempFile = new File(FileUtil.concat("", new StringBuilder().append(targetFile)));
    }

    /**
     * Every download reports the same priority value, 1, whatever its size.
     */
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final DownloadError<Void> parseNetworkResponse(NetworkResponse response) {
        // A cancelled request skips the file checks and fails with code -2. Otherwise a temporary
        // file that is unreadable or empty fails with code 4, and so does a rename that does not
        // succeed.
        if (!isCanceled()) {
            if (this.tempFile.canRead() && this.tempFile.length() > 0) {
                // 下载完成，重命名
                if (this.tempFile.renameTo(this.targetFile)) {
                    return DownloadError.success(null, response);
                } else {
                    // 重命名失败
                    return DownloadError.error(new RequestError(4, response));
                }
            } else {
                return DownloadError.error(new RequestError(4, response));
            }
        }
        return DownloadError.error(new RequestError(-2, response));
    }

    @Override
    public final byte[] getBodyBytes(HttpResponse response, ResponseDelivery delivery) throws IOException {
        long downloadSize = 0;
        String contentLength = NameValueListUtils.getValue(response.getHeaders(), AppUtils.decodeBase64Utf8(""));
        if (!TextUtils.isEmpty(contentLength)) {
            // The header value is parsed as a long, and a non-numeric value throws
            // NumberFormatException out of this method.
            downloadSize = Long.valueOf(contentLength);
        }
        // 可能不包含长度
        if (downloadSize <= 0) {
            AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
        }
        // 已下载文件大小等于要下载的大小，返回成功
        if (downloadSize > 0 && (targetFile.length() == downloadSize)) {
            // When the target already has the expected length, it is moved to the temporary path
            // so parseNetworkResponse renames it back, and progress is posted as complete, e.g.
            // 5000 of 5000 bytes.
            targetFile.renameTo(tempFile);
            delivery.postProgress(this, downloadSize, downloadSize);
            return null;
        }
        // 随机写入文件
        RandomAccessFile fos = new RandomAccessFile(this.tempFile.getAbsolutePath(), AppUtils.decodeBase64Utf8(""));
        // Truncating to zero discards bytes left by an earlier attempt, so each download restarts
        // at byte 0.
        fos.setLength(0);
        InputStream inputStream = null;
        try {
            inputStream = response.getContent();
            // 如果是GZIP压缩，需要解压缩
            if (NameValueListUtils.isEnabled(response.getHeaders())) {
                if (!(inputStream instanceof GZIPInputStream)) {
                    inputStream = new GZIPInputStream(inputStream);
                }
            }
            byte[] buffer = new byte[1024 * 6];
            int length;
            long size = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
                size += length;
                // Progress is posted after every read of up to 6144 bytes. The total passed is 0
                // or negative when the length header was absent or not positive.
                delivery.postProgress(this, downloadSize, size);
                // 已取消，通知并停止下载
                if (isCanceled()) {
                    delivery.postCancel(this);
                    // On cancel, the bytes written so far stay in the temporary file, and
                    // parseNetworkResponse then reports code -2 because it checks isCanceled
                    // first.
                    break;
                }
            }
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    AdLog.logWarn(TAG, e.getMessage());
                }
            }
            if (fos != null) {
                fos.close();
            }
        }
    }


}
