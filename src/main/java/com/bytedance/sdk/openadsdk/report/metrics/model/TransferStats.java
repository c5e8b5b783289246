/*
 * Holds the bytes sent and received and a status code for one transfer, and writes these three
 * values into a JSON object. Auto-play mode, cache usability and load time can be set on the same
 * record.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class TransferStats implements JsonWritable {

    private long sentBytes;
    private long receivedBytes;
    /**
     * Defaults to 0, so a transfer whose status was never set writes 0.
     */
    private int statusCode;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSentBytes(long sentBytes) {
        this.sentBytes = sentBytes;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // The values are written in order; a failure is printed and the entries before it stay in
        // the object.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), sentBytes);
            object.put(AppUtils.decodeBase64Utf8(""), receivedBytes);
            object.put(AppUtils.decodeBase64Utf8(""), statusCode);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setReceivedBytes(long receivedBytes) {
        this.receivedBytes = receivedBytes;
    }

    private int autoPlay;

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    private boolean cacheUsable;

    public void setCacheUsable(boolean cacheUsable) {
        this.cacheUsable = cacheUsable;
    }

    private long loadTime;

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
