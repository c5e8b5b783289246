/*
 * Forwards each log event to CacheManager as a task whose createRequest builds a report request.
 * The request carries the log's data as a string under a decoded tag. The settings switch is read
 * when the task builds its request, not when onLog is called. createRequest returns null when
 * reporting is off, or when the log or its data is null.
 */
package com.bytedance.sdk.openadsdk.logreport;

import com.bytedance.sdk.component.executor.LogListener;
import com.bytedance.sdk.component.executor.log.LogCommon;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.cache.TaskCallback;
import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.core.AppContext;

import app.util.AppUtils;

public class LogReportRegistrar implements LogListener {

    @Override
    public void onLog(final LogCommon logCommon) {
        CacheManager.getInstance().submitTask(new TaskCallback() {
            @Override
            public HttpRequest createRequest() {
                // 状态开关
                if (!AppContext.getSettings().isLogReportEnabled()) {
                    return null;
                }

                if (logCommon != null && logCommon.getData() != null) {
                    return ReportRequest.newRequest().setTag(AppUtils.decodeBase64Utf8("")).setReferrer(logCommon.getData().toString());
                }
                return null;
            }
        });
    }
}
