/*
 * Holds the settings and playback state of one video as a mutable bean, and can serialize every
 * field to a JSONObject through its getters. A few accessors normalize values as they pass
 * through. Because toJson reads through getCacheLimit and getCacheKey rather than the fields,
 * calling it can change the stored cache limit and fill in a missing cache key. For the cache
 * limit to be clamped correctly, fileSize has to be set before the limit is first read.
 */
package com.bykv.vk.openvk.component.video.api.model;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bykv.vk.openvk.component.video.api.util.HashUtils;

import org.json.JSONObject;

public class VideoConfig {
    private String author;
    private String cacheKey;
    /**
     * Default of 307200, which getCacheLimit also restores whenever the stored limit is negative.
     */
    private int cacheLimit = 307200;
    private String coverUrl;
    /**
     * setConcurrency keeps this within 1 to 4, and the default sits at the lower bound.
     */
    private int concurrency = 1;
    private double duration;
    private long fileSize;
    private int height;
    private int playCount = 0;
    private int playState = 0;
    private int priority;
    private int quality;
    /**
     * Stays at -1 unless something outside this class changes it, because no setter here writes
     * it.
     */
    private float ratio = -1.0f;
    private int retryCount = 0;
    private String sourceUrl;
    private int status = 0;
    private String title;
    private String url;
    private int width;

    public int getConcurrency() {
        return this.concurrency;
    }

    public float getRatio() {
        return this.ratio;
    }

    public int getQuality() {
        return this.quality;
    }

    /**
     * Normalizes the stored field in place before returning it. A negative limit is reset to
     * 307200, then any limit above fileSize is cut down to fileSize. For example, with fileSize
     * 100000 and a limit of -5, the limit becomes 307200 and then 100000, and later calls keep
     * that value. While fileSize is still 0, the result is 0.
     */
    public int getCacheLimit() {
        if (this.cacheLimit < 0) {
            this.cacheLimit = 307200;
        }
        // The int cast cannot overflow, because this branch runs only when fileSize is below the
        // current int limit.
        if (((long) this.cacheLimit) > this.fileSize) {
            this.cacheLimit = (int) this.fileSize;
        }
        return this.cacheLimit;
    }

    public String getAuthor() {
        return this.author;
    }

    public int getHeight() {
        return this.height;
    }

    public void setCacheLimit(int i) {
        this.cacheLimit = i;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isIdle() {
        return this.status == 0;
    }

    public boolean isPlaying() {
        return this.playState == 1;
    }

    public void setConcurrency(int i) {
        // Clamps to the range 1 to 4, so 0 becomes 1 and 9 becomes 4.
        this.concurrency = Math.min(4, Math.max(1, i));
    }

    public void setCacheKey(String str) {
        this.cacheKey = str;
    }

    /**
     * Derives the key lazily from sourceUrl when none is set or it is empty, then stores it.
     * Changing sourceUrl later leaves an already derived key unchanged. An empty sourceUrl hashes
     * to an empty string, so the derivation runs again on the next call.
     */
    public String getCacheKey() {
        if (TextUtils.isEmpty(this.cacheKey)) {
            this.cacheKey = HashUtils.hash(this.sourceUrl);
        }
        return this.cacheKey;
    }

    public int getStatus() {
        return this.status;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public void setPriority(int i) {
        this.priority = i;
    }

    public int getPlayState() {
        return this.playState;
    }

    public void setPlayState(int i) {
        this.playState = i;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public void setQuality(int i) {
        this.quality = i;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setFileSize(long j) {
        this.fileSize = j;
    }

    public void setDuration(double d) {
        this.duration = d;
    }

    public void setPlayCount(int i) {
        this.playCount = i;
    }

    public void setSourceUrl(String str) {
        this.sourceUrl = str;
    }

    public void setCoverUrl(String str) {
        this.coverUrl = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getTitle() {
        return this.title;
    }

    public double getDuration() {
        return this.duration;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public String getUrl() {
        return this.url;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    /**
     * Reads every field through its getter, so the cache limit and cache key are normalized as a
     * side effect. JSONObject.put rejects NaN or infinite doubles. If that happens, the catch
     * returns the object holding only the keys added before the failure.
     */
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getWidth());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getTitle());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getHeight());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getCoverUrl());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getCacheKey());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getUrl());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getFileSize());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getDuration());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getSourceUrl());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getAuthor());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getPlayCount());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getRetryCount());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getPriority());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getCacheLimit());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getStatus());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getPlayState());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getQuality());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getConcurrency());
            jSONObject.put(AppUtils.decodeBase64Utf8(""), getRatio());
            return jSONObject;
        } catch (Exception e) {
            return jSONObject;
        }
    }
}
