/*
 * Shared task callbacks for DownloadController's adapter. Each handler casts this to
 * DownloadController.DownloadListenerAdapter to reach the controller's downloads and listeners, so
 * a subclass other than that adapter fails at the cast. Two callbacks set the tracked item's
 * status and notify every listener, and one of them also starts a notification thumbnail load.
 * Progress callbacks are ignored.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import java.util.List;
import java.util.Map;

import app.db.migrations.DownloadInfo;
import app.io.UiUtils;
import app.notification3.BitmapTarget;
import app.notification3.NotificationHelper;
import app.util.AppUtils;
import callbacks.TaskListenerBase;
import downloader.RequestData;
import metrics.DownloadStatus;

public abstract class ThumbnailDownloadListener extends TaskListenerBase {
    /**
     * Sets RUNNING on the tracked item and reports onStarted. For an untracked id the status
     * update is skipped, but listeners still receive null.
     */
    @Override
    public final void onTaskCanceled(RequestData requestData) {
        DownloadController.DownloadListenerAdapter adapter = (DownloadController.DownloadListenerAdapter) this;
        DownloadInfo downloadInfo = adapter.controller.downloads.get(requestData.id);
        if (downloadInfo != null) {
            downloadInfo.status = DownloadStatus.RUNNING.code;
        }
        for (Map.Entry<String, DownloadListener2> entry : adapter.controller.listeners.entrySet()) {
            DownloadListener2 downloadListener2 = entry.getValue();
            if (downloadListener2 != null) {
                downloadListener2.onStarted(downloadInfo);
            }
        }
    }

    @Override
    public final void onTaskCompleted(RequestData requestData, int code, int detail, Map<String, List<String>> map) {
        String str = NotificationHelper.CHANNEL_ID;
        NotificationHelper notificationHelper = NotificationHelper.Holder.INSTANCE;
        // Load a thumbnail for the notification once per url.
        if (notificationHelper.bitmapCache.get(requestData.url) == null) {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            String str2 = requestData.url;
            // Corner radius of 30dp in pixels; at a density of 2 this gives 60.
            int dpToPx = (int) UiUtils.dpToPx(downloaderApp, 30.0f);
            BitmapTarget bitmapTarget = new BitmapTarget(notificationHelper, requestData);
            String str3 = Glide.z;
            AppUtils.decodeBase64Utf8("");
            RequestManager requestManager = Glide.get(downloaderApp).w.get(downloaderApp);
            // Loads the url as a Bitmap with a placeholder drawable until it arrives.
            BaseRequestOptions options = ((RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.C).load(str2).placeholder(R.drawable.dg)).E();
            // Glide applies these in order: the center crop fills the frame first, then its
            // corners are rounded.
            Transformation[] transformations = {new CenterCrop(), new RoundedCorners(dpToPx)};
            RequestBuilder requestBuilder = (RequestBuilder) options.s(new MultiTransformation<>(transformations), true);
            requestBuilder.B(bitmapTarget, requestBuilder);
        }
        // Sets DOWNLOADING on the tracked item and reports onPaused; as above, listeners get null
        // for an untracked id.
        DownloadController.DownloadListenerAdapter adapter = (DownloadController.DownloadListenerAdapter) this;
        DownloadInfo downloadInfo = adapter.controller.downloads.get(requestData.id);
        if (downloadInfo != null) {
            downloadInfo.status = DownloadStatus.DOWNLOADING.code;
        }
        for (Map.Entry<String, DownloadListener2> entry : adapter.controller.listeners.entrySet()) {
            DownloadListener2 downloadListener2 = entry.getValue();
            if (downloadListener2 != null) {
                downloadListener2.onPaused(downloadInfo);
            }
        }
    }

    /**
     * Progress is tracked in DownloadController's progress callback instead, so this one is left
     * empty.
     */
    @Override
    public final void onTaskProgress(RequestData requestData, int code, Map<String, List<String>> map) {
    }
}
