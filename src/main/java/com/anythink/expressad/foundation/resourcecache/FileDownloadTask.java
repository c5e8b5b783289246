/*
 * Fetches one url into a cache file and reports the outcome to a DownloadListener2. The listener
 * receives the url, not the key, together with either the file path or a failure message. execute
 * decides whether a download is needed: without the force flag, an existing non-empty file is
 * reported at once. setListener and setForceDownload have to be called before execute, because
 * execute reads both.
 */
package com.anythink.expressad.foundation.resourcecache;

import android.text.TextUtils;

import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.network.DownloadCallback;
import com.anythink.expressad.foundation.network.DownloadError;
import com.anythink.expressad.foundation.core.network.error.RequestError;
import com.anythink.expressad.foundation.net.RequestSender;
import com.anythink.expressad.foundation.task.DownloadTask;

import app.util.AppUtils;

import java.io.File;

/**
 * 从url下载文件并缓存到本地,支持强制下载覆盖本地缓存file,默认不强制
 */
public final class FileDownloadTask extends DownloadTask {
    private static final String TAG = AppUtils.decodeBase64Utf8("");
    private String filePath; // 缓存文件
    private String url;
    private boolean forceDownload = false; // 是否必须下载，默认false，不强制下载
    /**
     * Optional: every notify method checks it for null, so a task without a listener runs without
     * reporting anything.
     */
    private DownloadListener2 listener;
    private String key;


    public FileDownloadTask(String key, String url, String filePath) {
        this.url = url;
        this.key = key;
        this.filePath = filePath;
    }

    @Override
    public final void execute() {
        // Force skips both the empty-path check and the existing-file check, and always goes to
        // startDownload.
        if (!forceDownload) {
            if (TextUtils.isEmpty(filePath)) {
                notifyFailure(url, AppUtils.decodeBase64Utf8(""));
                return;
            }
            File localfile = new File(filePath);
            // A zero-length file counts as absent and is fetched again.
            if (localfile.exists() && localfile.length() > 0) {
                // file hava exists
                deliverResult();
                return;
            }

            startDownload();
        } else {
            startDownload();
        }
    }

    private void startDownload() {

        try {
            File targetFile = new File(filePath);
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            if (targetFile.exists()) {
                targetFile.delete();
            }

            DownloadCallback<Void> localDownloadCallback = new DownloadCallback<Void>() {
                @Override
                public final void onStart() {

                }

                @Override
                public final void onRequestError(RequestError requestError) {
                    // The failure text joins a fixed prefix, the request error code and the url.
                    notifyFailure(url, AppUtils.decodeBase64Utf8("") + requestError.code + "" + url);
                }

                @Override
                public final void onDownloadError(DownloadError downloadError) {
                    String filePath = getFilePath();

                    // A download error still goes through deliverResult. It is therefore reported
                    // as success when a file exists at filePath, and as failure otherwise.
                    deliverResult();
                }

                @Override
                public final void onProgress(long currentSize, long totalSize) {

                }
            };

            // Any Exception or OutOfMemoryError raised while starting the request becomes a
            // failure callback instead of escaping from execute.
            RequestSender.uploadFile(targetFile, url, localDownloadCallback);

        } catch (Exception e) {
            notifyFailure(url, e.getMessage());
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError e) {
            notifyFailure(url, e.getMessage());
        }

    }

    /**
     * Success is judged only by the file existing, not by its length or its content.
     */
    public final void deliverResult() {
        File file = new File(filePath);
        if (file.exists()) {
            notifySuccess(url, filePath);
            return;
        }
        notifyFailure(url, AppUtils.decodeBase64Utf8("") + filePath + "");
    }

    private void notifySuccess(String url, String filePath) {
        if (listener != null) {
            listener.onSuccess(url, filePath);
        }
    }

    private void notifyFailure(String url, String message) {
        if (listener != null) {
            listener.onFailure(url, message);
        }
    }

    private String getUrl() {
        return url;
    }

    private String getKey() {
        return key;
    }

    private String getFilePath() {
        return filePath;
    }

    private boolean isForceDownload() {
        return forceDownload;
    }

    public final void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    private DownloadListener2 getListener() {
        return listener;
    }

    private static void noOp() {
    }

    public final void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }

    public interface DownloadListener2 {
        /**
         * Both methods receive the task's url as the first argument.
         */
        public void onSuccess(String url, String filePath);

        public void onFailure(String url, String message);
    }
}
