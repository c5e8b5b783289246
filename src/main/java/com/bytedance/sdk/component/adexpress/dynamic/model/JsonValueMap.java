/*
 * Flattens one JSON object into a HashMap so nested values can be looked up by a single composite
 * key, then answers lookups from that map. Only one nesting level is unpacked. flatten must run
 * before hasValue or getValue can find anything.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import static app.util.AppUtils.decodeBase64Utf8;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonValueMap {

  private JSONObject json;

  /**
   * Entries are never removed. A repeated flatten call overwrites matching keys and keeps the
   * rest.
   */
  private HashMap<String, Object> values = new HashMap<>();

  public JsonValueMap(JSONObject json) {
    this.json = json;
  }

  /**
   * 将json的各层键值展开到一张平铺的表中
   */
  public void flatten() {
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object obj = json.opt(key);
      // For this key, an array of objects yields one entry per inner field. Each entry is keyed by
      // the outer key, the element index and the inner key, so fields from different elements stay
      // apart.
      if (TextUtils.equals(decodeBase64Utf8(""), key)) {
        if (obj instanceof JSONArray) {
          for (int i = 0; i < ((JSONArray) obj).length(); i++) {
            JSONObject jsonObj = ((JSONArray) obj).optJSONObject(i);
            if (jsonObj != null) {
              Iterator<String> keys2 = jsonObj.keys();
              while (keys2.hasNext()) {
                String key2 = keys2.next();
                Object obj2 = jsonObj.opt(key2);
                values.put(o_2.c(key).append(decodeBase64Utf8("")).append(i).append(decodeBase64Utf8("")).append(key2).toString(), obj2);
              }
            }
          }
        }
      } else if (TextUtils.equals(decodeBase64Utf8(""), key)) {
        // Here the value is a JSON string that gets parsed again. Array fields, apart from two
        // excluded names, get one entry per element with the index appended. A parse failure keeps
        // the entries already put.
        if (obj instanceof String) {
          try {
            JSONObject jsonObj = new JSONObject((String) obj);
            Iterator<String> keys2 = jsonObj.keys();
            while (keys2.hasNext()) {
              String key2 = keys2.next();
              Object obj2 = jsonObj.opt(key2);
              if (obj2 instanceof JSONArray && !TextUtils.equals(key2, decodeBase64Utf8("")) && !TextUtils.equals(key2, decodeBase64Utf8(""))) {
                for (int i = 0; i < ((JSONArray) obj2).length(); i++) {
                  values.put(key + decodeBase64Utf8("") + key2 + decodeBase64Utf8("") + i, ((JSONArray) obj2).opt(i));
                }
              } else {
                values.put(key + decodeBase64Utf8("") + key2, obj2);
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      } else if (obj instanceof JSONObject) {
        JSONObject jsonObj = ((JSONObject) obj);
        if (jsonObj != null) {
          Iterator<String> keys2 = jsonObj.keys();
          while (keys2.hasNext()) {
            String key2 = keys2.next();
            Object obj2 = jsonObj.opt(key2);
            values.put(o_2.c(key).append(decodeBase64Utf8("")).append(key2).toString(), obj2);
          }
        }
      } else {
        values.put(key, obj);
        if (obj instanceof String) {
          values.put(key, obj);
        }
      }
    }
  }

  public boolean hasValue(String key) {
    if (values.containsKey(key)) {
      return true;
    }
    return false;
  }

  /**
   * Returns null when the key was never put.
   */
  public Object getValue(String key) {
    if (values.containsKey(key)) {
      return values.get(key);
    }
    return null;
  }
}
