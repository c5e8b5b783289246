/*
 * Holds one ad bid's metadata (request id, title, content, landing URL, price, token, size and
 * verification tags) along with an optional primary timed bid, an optional secondary bid and an
 * event tracker, and converts all of it to and from JSON. The landing URL is copied into each
 * child bid as its tracking key only when that child is set through its setter, so setLandingUrl
 * must run before setPrimaryBid or setSecondaryBid for the key to be present. bindModel passes one
 * model to the tracker and to both children. setToken also gives the token to the tracker as its
 * session id.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class AdBid {
    /**
     * Public, so assigning it directly, as fromJson does, skips the tracking-key step that
     * setPrimaryBid performs.
     */
    public TimedAdBid primaryBid;
    public BaseAdBid secondaryBid;
    /**
     * Built during field initialisation with a reference to this bid, so the tracker exists before
     * any setter or fromJson runs.
     */
    public AdEventTracker tracker = new AdEventTracker(this);

    private String requestId;
    private String title;
    private String content;
    private String landingUrl;
    private double price;
    private String token;
    private int width;
    private int height;
    /**
     * A set, so tags that are equal are kept once however many times addTags supplies them.
     */
    private Set<VerificationResource> tags = new HashSet<>();
    /**
     * Default source value; resolveDisplayText puts the field back to this same value after every
     * call.
     */
    private String source = AppUtils.decodeBase64Utf8("");
    private boolean released = false;

    public AdEventTracker getTracker() {
        return tracker;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The landing URL is read at call time, so a later setLandingUrl does not reach a child that
     * was already set.
     */
    public void setPrimaryBid(TimedAdBid primaryBid) {
        if (primaryBid != null) {
            primaryBid.setTrackingKey(landingUrl);
        }

        this.primaryBid = primaryBid;
    }

    public void setSecondaryBid(BaseAdBid secondaryBid) {
        if (secondaryBid != null) {
            secondaryBid.setTrackingKey(landingUrl);
        }

        this.secondaryBid = secondaryBid;
    }

    public void bindModel(AdModel model) {
        tracker.setAdInfo(model);

        if (primaryBid != null) primaryBid.bindModel(model);
        if (secondaryBid != null) secondaryBid.bindModel(model);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void addTags(Set<VerificationResource> tags) {
        // A null or empty set is ignored; tags only accumulate and are never replaced.
        if (tags == null || tags.size() <= 0) return;

        this.tags.addAll(tags);
    }

    public TimedAdBid getPrimaryBid() {
        return primaryBid;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BaseAdBid getSecondaryBid() {
        return secondaryBid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setToken(String token) {
        this.token = token;
        tracker.setSessionId(token);
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public double getPrice() {
        return price;
    }

    public String resolveDisplayText() {
        // Content is the fallback whenever the source matches neither branch or the chosen child
        // bid is null.
        String ret = content;

        // the source picks which bid supplies the title; it is reset after each call
        if (source.equals(AppUtils.decodeBase64Utf8(""))) {
            if (primaryBid != null) {
                ret = primaryBid.title;
            }
        } else if (source.equals(AppUtils.decodeBase64Utf8(""))) {
            if (secondaryBid != null) {
                ret = secondaryBid.title;
            }
        }

        // Because of this reset, setSource must be called again before each call that should
        // return a child's title.
        source = AppUtils.decodeBase64Utf8("");
        return ret;
    }

    /**
     * Returns null for null input; missing string fields become empty strings, missing ints become
     * 0, and a missing price becomes NaN through optDouble.
     */
    public static AdBid fromJson(JSONObject json) {
        if (json == null) return null;

        AdBid bid = new AdBid();
        bid.tracker.fromJson(json.optJSONObject(AppUtils.decodeBase64Utf8("")));
        // Children are assigned directly, so neither gets a tracking key here; landingUrl has not
        // been parsed yet at this point anyway.
        bid.primaryBid = TimedAdBid.fromJson(json.optJSONObject(AppUtils.decodeBase64Utf8("")));
        bid.secondaryBid = BaseAdBid.parseFromJson(json.optJSONObject(AppUtils.decodeBase64Utf8("")));
        bid.requestId = json.optString(AppUtils.decodeBase64Utf8(""));
        bid.title = json.optString(AppUtils.decodeBase64Utf8(""));
        bid.content = json.optString(AppUtils.decodeBase64Utf8(""));
        bid.landingUrl = json.optString(AppUtils.decodeBase64Utf8(""));
        bid.price = json.optDouble(AppUtils.decodeBase64Utf8(""));
        bid.token = json.optString(AppUtils.decodeBase64Utf8(""));
        bid.width = json.optInt(AppUtils.decodeBase64Utf8(""));
        bid.height = json.optInt(AppUtils.decodeBase64Utf8(""));

        bid.tags.addAll(VerificationResource.fromJsonArray(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        return bid;
    }

    /**
     * Child bids are written only when non-null, which matches fromJson treating their objects as
     * optional.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(AppUtils.decodeBase64Utf8(""), tracker.toJson());
        if (primaryBid != null)
            json.put(AppUtils.decodeBase64Utf8(""), primaryBid.toJson());
        if (secondaryBid != null)
            json.put(AppUtils.decodeBase64Utf8(""), secondaryBid.toJson());
        json.put(AppUtils.decodeBase64Utf8(""), requestId);
        json.put(AppUtils.decodeBase64Utf8(""), title);
        json.put(AppUtils.decodeBase64Utf8(""), content);
        json.put(AppUtils.decodeBase64Utf8(""), landingUrl);
        json.put(AppUtils.decodeBase64Utf8(""), price);
        json.put(AppUtils.decodeBase64Utf8(""), token);
        json.put(AppUtils.decodeBase64Utf8(""), width);
        json.put(AppUtils.decodeBase64Utf8(""), height);
        json.put(AppUtils.decodeBase64Utf8(""), tagsToJson());

        return json;
    }

    public String getToken() {
        return token;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Set<VerificationResource> getTags() {
        return tags;
    }

    public void markReleased() {
        released = true;
    }

    /**
     * Null entries in the tag set are skipped rather than written as JSON nulls.
     */
    private JSONArray tagsToJson() {
        JSONArray ret = new JSONArray();

        for (VerificationResource tag : tags) {
            if (tag == null)continue;

            ret.put(tag.toJson());
        }

        return ret;
    }
}
