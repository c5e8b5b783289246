/*
 * Extends the base bid with a start time and an end time and gives it its own event tag. The times
 * are parsed from the same JSON object as the base fields and added to the base JSON on write.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.core.report.params.AdSizeUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class TimedAdBid extends BaseAdBid {

    public TimedAdBid(int width, int height, long showBegin, long showEnd, AdSizeUtils.MatchLevel format,
               AdSizeUtils.MatchSource tp, String info, List<Offset> shows, List<Offset> clicks, String title) {
        super(width, height, format, tp, info, shows, clicks, title);

        startTime = showBegin;
        endTime = showEnd;
        eventTag = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Reuses the base parse and then rebuilds the result as this subclass; it returns null when
     * the base parse does.
     */
    public static TimedAdBid fromJson(JSONObject json) {
        BaseAdBid base = BaseAdBid.parseFromJson(json);
        if (base == null) return null;

        // Missing times default to -1.
        long showBegin = json.optLong(AppUtils.decodeBase64Utf8(""), -1);
        long showEnd = json.optLong(AppUtils.decodeBase64Utf8(""), -1);
        return new TimedAdBid(base.width, base.height, showBegin, showEnd, base.format, base.kind, base.payload, base.impressionEvents, base.clickEvents, base.title);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // The times are added to the object the base class built, so both share one flat JSON
        // object.
        JSONObject json = super.toJson();
        if (json != null) {
            json.put(AppUtils.decodeBase64Utf8(""), startTime);
            json.put(AppUtils.decodeBase64Utf8(""), endTime);
        }

        return json;
    }

    private long startTime;
    private long endTime;
}
