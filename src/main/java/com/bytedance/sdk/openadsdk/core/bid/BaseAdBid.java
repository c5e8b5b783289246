/*
 * Describes a single creative bid: its size, a match level and match source enum pair, a payload
 * string, a title, and lists of impression and click tracking offsets. parseFromJson and toJson
 * mirror each other field by field. trackImpressions and trackClick pass the offset lists to
 * Offset, using the tracking key and model set earlier through setTrackingKey and bindModel.
 * getDisplayString builds the string to show from the payload according to the source and level.
 * calculateWeightedScore ranks a candidate size against a target size and weights the result by
 * the same enum pair.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.core.report.params.AdSizeUtils;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseAdBid {

    public int width;
    public int height;
    public AdSizeUtils.MatchLevel format;
    public AdSizeUtils.MatchSource kind;
    public String payload;
    /**
     * These defaults are replaced in the constructor by whatever lists are passed in, null
     * included.
     */
    public List<Offset> impressionEvents = new ArrayList<>();
    public List<Offset> clickEvents = new ArrayList<>();
    public String title;
    public String eventTag;

    /**
     * Stores the given lists by reference and sets eventTag to a default value that subclasses may
     * overwrite.
     */
    public BaseAdBid(int width, int height, AdSizeUtils.MatchLevel format,
              AdSizeUtils.MatchSource tp, String info, List<Offset> shows, List<Offset> clicks, String title) {
        this.width = width;
        this.height = height;
        this.format = format;
        kind = tp;
        payload = info;
        impressionEvents = shows;
        clickEvents = clicks;
        this.title = title;
        this.eventTag = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Returns null for null input, so a missing child object in the parent JSON yields a null bid.
     */
    public static BaseAdBid parseFromJson(JSONObject json) {
        if (json == null) return null;

        int width = json.optInt(AppUtils.decodeBase64Utf8(""));
        int height = json.optInt(AppUtils.decodeBase64Utf8(""));
        AdSizeUtils.MatchLevel format;
        AdSizeUtils.MatchSource tp;
        // A missing level or source falls back to the name of constant a; a present but unknown
        // name makes valueOf throw IllegalArgumentException.
        String levelString = json.optString(AppUtils.decodeBase64Utf8(""), AdSizeUtils.MatchLevel.a.toString());
        String sourceString = json.optString(AppUtils.decodeBase64Utf8(""), AdSizeUtils.MatchSource.a.toString());
        format = AdSizeUtils.MatchLevel.valueOf(levelString);
        tp = AdSizeUtils.MatchSource.valueOf(sourceString);
        String info = json.optString(AppUtils.decodeBase64Utf8(""));
        String title = json.optString(AppUtils.decodeBase64Utf8(""));

        JSONArray showsJson = json.optJSONArray(AppUtils.decodeBase64Utf8(""));
        JSONArray clicksJson = json.optJSONArray(AppUtils.decodeBase64Utf8(""));
        List<Offset> shows = new ArrayList<>();
        // The null check in the loop condition turns a missing array into an empty list; each
        // string element is wrapped in an Offset.
        for (int i = 0; showsJson != null && i < showsJson.length(); ++i) {
            shows.add(new Offset.Builder(showsJson.optString(i)).build());
        }

        List<Offset> clicks = new ArrayList<>();
        for (int i = 0; clicksJson != null && i < clicksJson.length(); ++i) {
            clicks.add(new Offset.Builder(clicksJson.optString(i)).build());
        }

        return new BaseAdBid(width, height, format, tp, info, shows, clicks, title);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(AppUtils.decodeBase64Utf8(""), width);
        json.put(AppUtils.decodeBase64Utf8(""), height);
        // The enums are written through toString so that the valueOf calls in parseFromJson can
        // read them back.
        json.put(AppUtils.decodeBase64Utf8(""), format.toString());
        json.put(AppUtils.decodeBase64Utf8(""), kind.toString());
        json.put(AppUtils.decodeBase64Utf8(""), payload);
        json.put(AppUtils.decodeBase64Utf8(""), title);
        json.put(AppUtils.decodeBase64Utf8(""), Offset.toJsonArray(impressionEvents));
        json.put(AppUtils.decodeBase64Utf8(""), Offset.toJsonArray(clickEvents));

        return json;
    }

    /**
     * Unlike trackClick this has no once-only guard, so every call reports the impression list
     * again, together with eventTag and the bound model.
     */
    public void trackImpressions(long code) {
        Offset.trackShow(impressionEvents, null, code, trackingKey,
                new Offset.TrackContext(eventTag, model));
    }

    public void bindModel(AdModel ad) {
        model = ad;
    }

    public void setTrackingKey(String key) {
        trackingKey = key;
    }

    public int getWidth() {
        return width;
    }

    /**
     * compareAndSet lets only the first call report, even when calls race across threads; the flag
     * is never reset.
     */
    public void trackClick(long code) {
        if (reported.compareAndSet(false, true)) {
            Offset.trackClick(clickEvents, null, code, trackingKey);
        }
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the payload only for source b with level b, and null for every other combination.
     */
    public String getClickablePayload() {
        if (kind == AdSizeUtils.MatchSource.b && format == AdSizeUtils.MatchLevel.b) {
            return payload;
        }
        return null;
    }

    /**
     * Source a returns the raw payload. Source b prefixes the payload only for level b or c and
     * returns null otherwise. Source c prefixes the payload with width and height entries. Any
     * other source returns null.
     */
    public String getDisplayString() {
        StringBuilder builder;
        String suffix;
        switch (kind) {
            case b:
                if (format == AdSizeUtils.MatchLevel.b) {
                    builder = new StringBuilder();
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(payload);
                    suffix = "";
                    break;
                }
                if (format == AdSizeUtils.MatchLevel.c) {
                    builder = new StringBuilder();
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(payload);
                    suffix = "";
                    break;
                }

                return null;
            case a:
                return payload;
            case c:
                builder = new StringBuilder();
                builder.append(AppUtils.decodeBase64Utf8(""));
                PlaybackParametersCreator.appendEntry(builder, width, "");
                PlaybackParametersCreator.appendEntry(builder, height, "");
                builder.append(payload);
                suffix = "";
                break;
            default:
                return null;
        }

        return a_2.a(suffix, builder);
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Lower aspect and width mismatch gives a higher score. Example: actual 640x360 and target
     * 600x300 give ratios 1.778 and 2.0, so s = 0.222 + 40/640 = 0.285; with source a the weight
     * is 1.2, so the score is 1.2/1.285 ≈ 0.934. An exact match scores the bare weight.
     */
    public static float calculateWeightedScore(int actualWidth, int actualHeight,
                                               int targetWidth, int targetHeight,
                                               AdSizeUtils.MatchSource tp, AdSizeUtils.MatchLevel fi) {
        // Guards both ratio divisions; an actualWidth of 0 with a nonzero target makes s infinite
        // in float arithmetic, so the score comes out as 0.
        if (actualHeight == 0 || targetHeight == 0) return 0;

        float wp = actualWidth / (float) actualHeight;
        float wa = targetWidth / (float) targetHeight;
        float s = Math.abs(wp - wa) + Math.abs(((float) actualWidth - targetWidth) / actualWidth);
        float wt = getTypeWeight(tp, fi);

        return wt / (s + 1.f);
    }

    /**
     * Source a ranks highest at 1.2. Source b depends on level, with c above b and any other level
     * at 0.
     */
    private static float getTypeWeight(AdSizeUtils.MatchSource tp, AdSizeUtils.MatchLevel fi) {
        switch (tp) {
            case b:
                if (AdSizeUtils.MatchLevel.c.equals(fi)) {
                    return 1.f;
                } else if (AdSizeUtils.MatchLevel.b.equals(fi)) {
                    return 0.8f;
                } else {
                    return 0.0f;
                }
            case a:
                return 1.2f;
            case c:
                return 1.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * Null until setTrackingKey runs, and passed as-is to both tracking calls.
     */
    private String trackingKey;
    private AdModel model;
    private AtomicBoolean reported = new AtomicBoolean(false);
}
