/*
 * Holds one ad event's id, start and end times, type, title and url, filled through setters and
 * written into a JSON object that the caller supplies. Nothing is written until writeJson is
 * called, so the output reflects the field values at that moment.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class AdEventRecord implements JsonWritable {

    private String adId;
    private long startTime;
    private long endTime;
    private int type;
    private String title;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void writeJson(JSONObject object) {
        // A null target makes the call a no-op instead of an error.
        if (object == null) {
            return;
        }
        // Under Android's org.json, putting a null adId, title or url removes that key rather than
        // storing JSON null. If a put throws, the trace is printed and the keys written before it
        // stay, so a partial object is possible.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), adId);
            object.put(AppUtils.decodeBase64Utf8(""), startTime);
            object.put(AppUtils.decodeBase64Utf8(""), endTime);
            object.put(AppUtils.decodeBase64Utf8(""), type);
            object.put(AppUtils.decodeBase64Utf8(""), title);
            object.put(AppUtils.decodeBase64Utf8(""), url);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
