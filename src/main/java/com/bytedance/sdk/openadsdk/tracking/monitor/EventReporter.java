/*
 * Marks an ad as shown on the calling thread, then hands a named task to
 * TaskExecutor.executeSerial that sends the impression and a follow-up event. The event carries
 * the ad's log extra and a JSON object that holds the viewability parameters and an optional
 * reason code.
 */
package com.bytedance.sdk.openadsdk.tracking.monitor;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.bytedance.sdk.openadsdk.util.TaskExecutor;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * 事件上报器
 * 处理广告事件的上报逻辑
 *
 */
public class EventReporter {
    
    /**
     * adModel must be non-null, since it is used at once; params may be null, and a reason of -1
     * means no reason is sent.
     */
    public static void reportEvent(AdModel adModel, ViewabilityParams params, int reason) {
        adModel.markShown();
        TaskExecutor.executeSerial(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                // The impression goes through Offset.report when the model uses offset reporting
                // and through logImpression otherwise, and is skipped entirely when
                // shouldReportShow is false.
                if (adModel.shouldReportShow()) {
                    if (adModel.usesOffsetReport()) {
                        Offset.report(adModel.getOffsetData(),
                                new Offset.Info(AppUtils.decodeBase64Utf8(""), adModel));
                    } else {
                        AdEventReporter.logImpression(adModel);
                    }
                }

                String extraJson = SystemInfoUtils.getAdLogExtra(adModel);
                JSONObject obj = new JSONObject();
                // With null params the event is still sent, with an empty JSON object.
                if (params != null) {
                    // JSON errors are swallowed, so a failure leaves the object partly filled
                    // while the event still goes out.
                    try {
                        obj.put(AppUtils.decodeBase64Utf8(""), ViewabilityParams.toJson(params));
                        // For example, reason 3 adds a field, and -1 adds none.
                        if (reason != -1) {
                            obj.put(AppUtils.decodeBase64Utf8(""), reason);
                        }
                    } catch (Throwable e) {
                    }
                }

                AdEventReporter.reportEvent(AppContext.getContext(), adModel, extraJson,
                        AppUtils.decodeBase64Utf8(""), obj);
            }
        });
    }
}
