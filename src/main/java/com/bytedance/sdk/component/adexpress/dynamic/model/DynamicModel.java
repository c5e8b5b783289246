/*
 * Parses a JSON object into a list of indexed keyframes, each carrying its own JSON payload, plus
 * three string fields.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import static app.util.AppUtils.decodeBase64Utf8;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicModel {

  public List<Keyframe> keyframes;
  public String nameValue;
  public String secondaryValue;
  public String tagValue;

  public static class Keyframe {

    public int index;
    public JSONObject payload;
  }

  /**
   * Returns null for null input. Missing string fields become empty strings through optString.
   */
  public static DynamicModel parse(JSONObject json) {
    if (json == null) {
      return null;
    }
    DynamicModel model = new DynamicModel();
    String frames = json.optString(decodeBase64Utf8(""));
    List<Keyframe> keyframeList = new ArrayList<>();
    try {
      // An unparsable frames string leaves the list empty. A payload that fails to parse stops the
      // loop, but the keyframes parsed before it are kept.
      JSONArray frameList = new JSONArray(frames);
      for (int i = 0; i < frameList.length(); i++) {
        JSONObject frameObj = frameList.optJSONObject(i);
        // Array entries that are not objects are skipped.
        if (frameObj != null) {
          Keyframe keyframe = new Keyframe();
          // optInt gives 0 when the index is absent. The payload is itself a JSON string, parsed a
          // second time.
          keyframe.index = frameObj.optInt(decodeBase64Utf8(""));
          String valueString = frameObj.optString(decodeBase64Utf8(""));
          keyframe.payload = new JSONObject(valueString);
          keyframeList.add(keyframe);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    model.keyframes = keyframeList;
    model.nameValue = json.optString(decodeBase64Utf8(""));
    model.secondaryValue = json.optString(decodeBase64Utf8(""));
    model.tagValue = json.optString(decodeBase64Utf8(""));
    return model;
  }

}
