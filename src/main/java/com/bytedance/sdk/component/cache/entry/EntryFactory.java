/*
 * Holds one cache record: a key, stage and sub-stage bytes, a path, timing values and a JSON
 * payload that is either given directly or built lazily from a JsonCache. fromJson and toJson
 * carry the key, payload, path, stage and sub-stage to and from a flat JSON object under fixed
 * field names, so a string written by toJson can be read back by fromJson. Type, start, end and
 * duration are not carried across. getExtra keeps the lazily built payload in the extra field.
 */
package com.bytedance.sdk.component.cache.entry;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFactory implements CacheRecord {
  public JSONObject extra;
  private long startTime;
  private byte type;
  private String key;
  private String path;
  private long duration;
  private byte subStage;
  private byte stage;
  private JsonCache jsonCache;
  private long endTime;
  private String url;

  /**
   * Used only by fromJson, which fills the fields through setters afterwards.
   */
  private EntryFactory() {
  }

  /**
   * The payload is not built here; getExtra asks the cache for it on first use.
   */
  public EntryFactory(String cacheKey, JsonCache cache) {
    this.key = cacheKey;
    this.jsonCache = cache;
  }

  /**
   * With a ready payload, getExtra returns it without touching jsonCache, which stays null.
   */
  public EntryFactory(String cacheKey, JSONObject json) {
    this.key = cacheKey;
    this.extra = json;
  }

  @Override
  public JsonCache getJsonCache() {
    return jsonCache;
  }

  /**
   * Parses a string written by toJson. Missing numeric fields become 0, and numbers are narrowed
   * to bytes, so a stored 300 comes back as 44. Malformed JSON is printed and yields null rather
   * than throwing.
   */
  public static CacheRecord fromJson(String json) {
    try {
      JSONObject obj = new JSONObject(json);
      int stage = obj.optInt(AppUtils.decodeBase64Utf8(""));
      int subStage = obj.optInt(AppUtils.decodeBase64Utf8(""));
      EntryFactory parser = new EntryFactory();
      parser.setStage((byte) stage);
      parser.setSubStage((byte) subStage);
      // optJSONObject gives null when the field is absent or not an object; with no jsonCache set,
      // getExtra then returns null.
      parser.setExtra(obj.optJSONObject(AppUtils.decodeBase64Utf8("")));
      parser.setKey(obj.optString(AppUtils.decodeBase64Utf8("")));
      parser.setPath(obj.optString(AppUtils.decodeBase64Utf8("")));
      return parser;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void setStage(byte stage) {
    this.stage = stage;
  }

  @Override
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public void setExtra(JSONObject jSONObject) {
    this.extra = jSONObject;
  }

  @Override
  public byte getType() {
    return type;
  }

  @Override
  public void setSubStage(byte subStage) {
    this.subStage = subStage;
  }

  @Override
  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  @Override
  public void setPath(String path) {
    this.path = path;
  }

  @Override
  public String getKey() {
    return key;
  }

  public void setType(byte type) {
    this.type = type;
  }

  @Override
  public void setDuration(long duration) {
    this.duration = duration;
  }

  @Override
  public byte getStage() {
    return stage;
  }
  @Override
  public byte getSubStage() {
    return subStage;
  }

  @Override
  public String toJson() {
    // A record without a key is not serialised at all, and the method returns null.
    if (!TextUtils.isEmpty(this.key)) {
      JSONObject json = new JSONObject();
      // A failure while filling keeps the fields written so far, and the partial JSON is still
      // returned.
      try {
        json.put(AppUtils.decodeBase64Utf8(""), this.key);
        // getExtra is called rather than reading the field, so a cache-backed payload is built
        // before writing. A null value removes that field under org.json's put.
        json.put(AppUtils.decodeBase64Utf8(""), getExtra());
        json.put(AppUtils.decodeBase64Utf8(""), getPath());
        json.put(AppUtils.decodeBase64Utf8(""), subStage);
        json.put(AppUtils.decodeBase64Utf8(""), stage);

      } catch (Throwable e) {}
      return json.toString();
    } else {
      return null;
    }
  }

  @Override
  public synchronized JSONObject getExtra() {
    // Synchronised so two threads asking at once build the payload from jsonCache only once. A
    // null result is not remembered, so the cache is asked again on the next call.
    if (extra == null && jsonCache != null) {
      extra = jsonCache.toJson(getKey());
    }
    return extra;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  public String getUrl() {
    return url;
  }

  public String getPath() {
    return path;
  }

}
