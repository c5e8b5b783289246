/*
 * Logs the steps of a single image load with per-step and cumulative timing. The loader reports
 * each step through onStepStart and onStepEnd; the first start also logs the URL and requested
 * size once, and every line carries a tag numbered by how many loggers have been created so far.
 * describeEvent turns known step names into readable labels, adding the source or error details
 * for two of them and leaving unknown names as they are.
 */
package com.bytedance.sdk.openadsdk.image2;

import app.util.AppUtils;

import com.bytedance.sdk.component.imageloader.CacheKey;
import com.bytedance.sdk.component.imageloader.SensorInfo;
import com.bytedance.sdk.component.imageloader.impl.ErrorResponse;
import com.bytedance.sdk.component.imageloader.impl.RequestChain;
import com.bytedance.sdk.component.utils.Logger2;

public class NetLogger implements SensorInfo {
    /**
     * Shared by all instances; each constructor call raises it by one, so tags run 1, 2, 3 and
     * onward in creation order.
     */
    private static int instanceCount = 0;
    /**
     * Set after the first onStepStart so the URL and size line is written once per logger.
     */
    private boolean loggedHeader;
    /**
     * Time of the most recent onStepStart; onStepEnd measures from here, so if steps overlap a
     * duration counts only from the latest start.
     */
    private long lastTime = 0;
    /**
     * Running sum of all step durations, printed after every step end.
     */
    private long totalDuration;
    private String tag;

    @Override
    public void onStepStart(String event, CacheKey key) {
        if (!loggedHeader) {
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + tag + AppUtils.decodeBase64Utf8("") + key.getUrl() + AppUtils.decodeBase64Utf8("") + key.getWidth() + AppUtils.decodeBase64Utf8("") + key.getHeight());
            loggedHeader = true;
        }
        this.lastTime = System.currentTimeMillis();
        String logTag = AppUtils.decodeBase64Utf8("");
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.c(builder, tag, "");
        Logger2.log(logTag, builder.append(describeEvent(event, key)).toString());
    }

    @Override
    public void onStepEnd(String event, CacheKey key) {
        // Example: a step started at 1000 ms and ended at 1030 ms logs 30; if the next runs from
        // 1040 to 1100 it logs 60 and the total becomes 90.
        long duration = System.currentTimeMillis() - this.lastTime;
        this.totalDuration += duration;
        String logTag = AppUtils.decodeBase64Utf8("");
        StringBuilder builder = new StringBuilder();
        androidx.activity.result.a_2.c(builder, tag, "");
        Logger2.log(logTag, builder.append(describeEvent(event, key)).append(AppUtils.decodeBase64Utf8("")).append(duration).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(totalDuration).append("\r\n").toString());
    }

    /**
     * Numbering happens at construction, so the tag reflects creation order, not the order in
     * which requests start.
     */
    public NetLogger() {
        instanceCount++;
        tag = AppUtils.decodeBase64Utf8("") + instanceCount;
    }

    // Maps a loading step name to its log label
    private String describeEvent(String event, CacheKey key) {
        // A null event skips the mapping and is returned as null.
        if (event != null) {
            // 65535 matches no case in the second switch, so an unrecognised name passes through
            // both switches and is returned unchanged.
            char index = 65535;
            // The hash code only narrows the choice; each case confirms with equals, so another
            // string sharing the hash is not taken for a known step.
            switch (event.hashCode()) {
                case -1867169789:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 8;
                        break;
                    }
                    break;
                case -1584526165:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 4;
                        break;
                    }
                    break;
                case -1442758754:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 10;
                        break;
                    }
                    break;
                case -1428113824:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 5;
                        break;
                    }
                    break;
                case -1335717394:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 1;
                        break;
                    }
                    break;
                case -1281977283:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 9;
                        break;
                    }
                    break;
                case -1076854124:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 2;
                        break;
                    }
                    break;
                case 1017400004:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 3;
                        break;
                    }
                    break;
                case 1478448621:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 7;
                        break;
                    }
                    break;
                case 1718821013:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 6;
                        break;
                    }
                    break;
                case 2067979407:
                    if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 0;
                        break;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 1:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 2:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 3:
                    // This step returns its label at once instead of going through the shared
                    // return at the end.
                    return AppUtils.decodeBase64Utf8("");
                case 4:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 5:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 6:
                    // This label is followed by the key's source.
                    event = AppUtils.decodeBase64Utf8("") + key.getSource();
                    break;
                case 7:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 8:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
                case 9:
                    // Starts from a fixed label; when the key is a RequestChain holding an error,
                    // that is replaced by text with the error code, the message and the
                    // throwable's message, or a fallback text when there is no throwable.
                    event =  AppUtils.decodeBase64Utf8("");
                    if (key instanceof RequestChain) {
                        ErrorResponse error = ((RequestChain) key).getError();
                        if (error != null) {
                            Throwable throwable = error.getThrowable();
                            event = AppUtils.decodeBase64Utf8("") + error.getCode() + AppUtils.decodeBase64Utf8("") + error.getMessage() + AppUtils.decodeBase64Utf8("") + (throwable == null ? AppUtils.decodeBase64Utf8("") : throwable.getMessage());
                            break;
                        }
                    }
                    break;
                case 10:
                    event = AppUtils.decodeBase64Utf8("");
                    break;
            }
        }
        return event;
    }
}
