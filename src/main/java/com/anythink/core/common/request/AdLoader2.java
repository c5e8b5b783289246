/*
 * Sends a show notice for an ad off the caller's thread. send queues work on the shared
 * TaskExecutor, and that work only runs for adapters whose unit group display mode is 1. It
 * settles the finish time, loads the placement's cached configuration, and turns the tracking data
 * into a JSON report through buildReport. The report is encoded with NoticeDataCodec using a
 * string from that configuration. An empty encoding is reported through ReportHelper, otherwise a
 * NoticeRequest carries it to the server. Every failure inside the queued task is caught, so send
 * never throws back to its caller.
 */
package com.anythink.core.common.request;

import android.os.SystemClock;
import android.text.TextUtils;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.callback.NoticeSender;
import com.anythink.core.common.config.AdInfoWrapper;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.net.NoticeCallback;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

import java.util.Map;

import org.json.JSONObject;

public final class AdLoader2 implements NoticeSender {
    /**
     * Collects the placement, request, unit, group, scene and ad source identifiers, the start,
     * end and elapsed times, the adapter's network info, user id and custom data, a wall-clock
     * timestamp and the wrapped ad info into one JSON string. Any exception while building yields
     * an empty string rather than a partial report.
     */
    private static String buildReportJson(long startTime, long endTime, TrackingInfo trackingInfo, ATBaseAdAdapter adapter) {
        String networkInfo;
        try {
            Map<String, Object> networkInfoMap = adapter.getNetworkInfoMap();
            // A null map, or a failure while reading or serialising it, leaves the network info as
            // an empty string so the rest of the report is still built.
            networkInfo = networkInfoMap != null ? new JSONObject(networkInfoMap).toString() : "";
        } catch (Throwable th) {
            networkInfo = "";
        }
        try {
            JSONObject report = new JSONObject();
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getPlacementId());
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getRequestId());
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getAdType());
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getUnitId());
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getGroupId());
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.sceneType);
            report.put(AppUtils.decodeBase64Utf8(""), startTime);
            report.put(AppUtils.decodeBase64Utf8(""), endTime);
            // Elapsed time is derived from the two arguments, e.g. a start of 1200 and an end of
            // 3500 give 2300. The later timestamp comes from the wall clock, not from these
            // arguments.
            report.put(AppUtils.decodeBase64Utf8(""), endTime - startTime);
            report.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getAdSourceId());
            report.put(AppUtils.decodeBase64Utf8(""), networkInfo);
            report.put(AppUtils.decodeBase64Utf8(""), adapter.getUserId());
            report.put(AppUtils.decodeBase64Utf8(""), adapter.getUserCustomData());
            report.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
            report.put(AppUtils.decodeBase64Utf8(""), AdInfoWrapper.wrap(trackingInfo, adapter).toString());
            return report.toString();
        } catch (Throwable th) {
            return "";
        }
    }

    @Override // com.anythink.core.common.callback.NoticeSender
    public final void send(final long startTime, final long endTime, final ATBaseAdAdapter adapter, final TrackingInfo trackingInfo) {
        TaskExecutor.getInstance().post(new Runnable() { // from class: com.anythink.core.common.request.AdLoader2.1
            @Override // java.lang.Runnable
            public final void run() {
                // Any throwable is caught at the end of this block, so a missing offer or
                // malformed config drops the notice without a report.
                try {
                    // Only display mode 1 produces a notice; every other mode returns before any
                    // lookup.
                    if (adapter.getUnitGroupInfo().getDisplayMode() != 1) {
                        return;
                    }
                    // For example, with a current uptime of 7000, a given end of 5000 gives a
                    // finish time of 5000, while an end of 9000 or 0 leaves it at 7000.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long givenEnd = endTime;
                    // Use the given end time unless it is unset or still in the future
                    if (givenEnd != 0 && elapsedRealtime >= givenEnd) {
                        elapsedRealtime = givenEnd;
                    }
                    long finishTime = elapsedRealtime;
                    String placementId = trackingInfo.getPlacementId();
                    final PlacementConfig offer = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(placementId);
                    // The offer's cache key is decoded into configuration JSON. Its int field
                    // becomes the request's ad type, and its string field is passed with the
                    // report to NoticeDataCodec.encode.
                    JSONObject config = new JSONObject(NoticeDataCodec.decode(offer.getCacheKey()));
                    int optInt = config.optInt(AppUtils.decodeBase64Utf8(""));
                    EncodeResult encoded = NoticeDataCodec.encode(config.optString(AppUtils.decodeBase64Utf8("")), AdLoader2.buildReport(startTime, finishTime, trackingInfo, adapter));
                    // An empty encoded payload means nothing can be sent, so the codec's error is
                    // reported instead of making a request.
                    if (TextUtils.isEmpty(encoded.getData())) {
                        ReportHelper.reportAdShow(trackingInfo, offer, "", encoded.getError());
                        return;
                    }
                    // The encoded report is passed as the request's unitId argument, which
                    // NoticeRequest places in its body and its signature.
                    NoticeRequest noticeRequest = new NoticeRequest(SdkConfig.getInstance().getContext(), optInt, encoded.getData(), trackingInfo, offer);
                    // Retries and failure reporting happen inside NoticeRequest; these callbacks
                    // only print errors or do nothing.
                    noticeRequest.load(0, new NoticeCallback() { // from class: com.anythink.core.common.request.AdLoader2.1.1
                        @Override // com.anythink.core.common.net.NoticeCallback
                        public final void onLoadCanceled(int requestCode) {
                        }

                        @Override // com.anythink.core.common.net.NoticeCallback
                        public final void onLoadError(int requestCode, String msg, AdError adError) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            adError.printStackTrace();
                        }

                        @Override // com.anythink.core.common.net.NoticeCallback
                        public final void onLoadFinish(int requestCode, Object result) {
                            if (SdkConfig.getInstance().isDebugMode()) {
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                            }
                        }

                        @Override // com.anythink.core.common.net.NoticeCallback
                        public final void onLoadStart(int requestCode) {
                        }
                    });
                } catch (Throwable th) {
                }
            }
        });
    }

    /**
     * Public entry to the report builder, called by the queued task with the settled finish time.
     */
    public static String buildReport(long startTime, long endTime, TrackingInfo trackingInfo, ATBaseAdAdapter adapter) {
        return buildReportJson(startTime, endTime, trackingInfo, adapter);
    }
}
