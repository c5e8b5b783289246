/*
 * Downloads one asset URL for AdLoader2 and passes the result to UrlCache. The base task hands
 * over the response stream, which is saved through AssetStreamSaver. Success reports full progress
 * and failure forwards the error pair. Tracking and timing reports are sent only when the URL
 * equals the offer's unit id.
 */
package com.anythink.basead.loader;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.basead.click.AdReporter;
import com.anythink.basead.click.AssetStreamSaver;
import com.anythink.basead.model.AdTrackParams;
import com.anythink.basead.model.PairFactory;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.res.image.BaseDownloadTask;
import com.anythink.core.common.tracking.task.PriorityTask;
import com.anythink.core.common.tracking.task.TaskExecutor;

import java.io.InputStream;
import java.util.Map;

final class AssetDownloadTask extends BaseDownloadTask {

    private AdEventListener offer;
    private boolean preload;
    private String placementId;
    private boolean isPrimaryUrl;
    private String adId;
    private int offerStatus;

    public AssetDownloadTask(String placementId, boolean onlyPreload, AdEventListener offer, String url) {
        super(url);
        this.offer = offer;
        this.placementId = placementId;
        this.preload = onlyPreload;
        // Marks the URL as primary when it equals the offer's unit id. Only primary URLs send
        // tracking and timing reports.
        this.isPrimaryUrl = TextUtils.equals(offer.getUnitId(), url);
        this.adId = offer.getId();
        this.offerStatus = offer.getOfferType();
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No extra request headers are sent.
        return null;
    }

    @Override
    public final void notifyStatus(PriorityTask task) {
        // The queue is chosen by the preload-only flag: one for preload-only requests, another for
        // the rest.
        if (preload) {
            TaskExecutor.getInstance().executeOnQueue(task, 6);
        } else {
            TaskExecutor.getInstance().executeOnQueue(task, 5);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean onStreamReady(InputStream stream) {
        AssetStreamSaver.getInstance();
        // The result of the save is returned to the base task as the outcome of handling the
        // stream.
        return AssetStreamSaver.save(url, stream);
    }

    @Override
    public final void onSucceeded() {
        if (isPrimaryUrl) {
            // Sends the tracking event and a timing report with the request time, total and
            // downloaded sizes, and elapsed time.
            AdReporter.reportOfferTrack(30, offer, new AdTrackParams("", ""));
            ReportHelper.reportRequestTiming(placementId, adId, url,
                    AppUtils.decodeBase64Utf8(""), requestTime, null,
                    totalSize, downloadedSize, offerStatus, endTime - startTime);
        }
        // 100 tells UrlCache the asset is fully downloaded.
        UrlCache.getInstance().updateProgress(url, 100);
    }

    @Override
    public final void onFailed(String errorCode, String errorMsg) {
        if (isPrimaryUrl) {
            // The failure report carries the error message and 0 downloaded bytes.
            ReportHelper.reportRequestTiming(placementId, adId, url,
                    AppUtils.decodeBase64Utf8(""), requestTime, errorMsg, totalSize,
                    0L, offerStatus, endTime - startTime);
        }
        // The error code and message are paired and sent to UrlCache for this URL.
        UrlCache.getInstance().notifyResult(url, PairFactory.create(errorCode, errorMsg));
    }
}
