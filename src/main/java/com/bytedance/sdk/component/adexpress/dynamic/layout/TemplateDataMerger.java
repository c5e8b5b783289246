/*
 * Builds a merged JSON payload for one keyframe type. mergeByType finds the first keyframe whose
 * index equals the requested type and passes its payload, together with the extra object, to
 * mergeJson. mergeJson copies one nested object's keys into another, rebuilds the top level while
 * dropping one key and substituting the merged object, adds a fixed entry, and then overlays the
 * keys of a child of the extra object onto a child of the result.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import static app.util.AppUtils.decode;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateDataMerger {
    // 合并两个JSON对象
    private static JSONObject mergeJson(JSONObject dataA, JSONObject dataB) {
        JSONObject result = new JSONObject();
        try {
            // 先把dataA中一个子对象的key合并到另一个子对象
            JSONObject targetObject = dataA.optJSONObject(decode(""));
            JSONObject sourceObject = dataA.optJSONObject(decode(""));
            if (targetObject != null && sourceObject != null) {
                Iterator<String> iterator = sourceObject.keys();
                while (iterator.hasNext()) {
                    String keyName = iterator.next();
                    targetObject.put(keyName, sourceObject.opt(keyName));
                }
            }

            Iterator<String> keys = dataA.keys();
            while (keys.hasNext()) {
                String keyName = keys.next();
                // One top-level key is dropped. Another is replaced by the merged targetObject,
                // and all other keys are copied by reference.
                if (TextUtils.equals(keyName, decode(""))) {
                    continue;
                } else if (TextUtils.equals(keyName, decode(""))) {
                    result.put(keyName, targetObject);
                    continue;
                }
                result.put(keyName, dataA.opt(keyName));
            }
            result.put(decode(""), decode(""));
            JSONObject extraObject = dataB.optJSONObject(decode(""));
            JSONObject resultChild = result.optJSONObject(decode(""));
            if (extraObject != null && resultChild != null) {
                Iterator<String> extraKeys = extraObject.keys();
                while (extraKeys.hasNext()) {
                    String keyName = extraKeys.next();
                    // One key of the extra object is excluded from the overlay.
                    if (!decode("").equals(keyName)) {
                        resultChild.put(keyName, extraObject.opt(keyName));
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    /**
     * Returns null for a null or empty list, for no keyframe matching the type, or for a matching
     * keyframe with a null payload. Only the first match is used.
     */
    public JSONObject mergeByType(List<DynamicModel.Keyframe> list, int type, JSONObject extra) {
        if (list != null && list.size() > 0) {
            DynamicModel.Keyframe lastKeyframe = null;
            for (DynamicModel.Keyframe keyframe : list) {
                if (keyframe != null && keyframe.index == type) {
                    lastKeyframe = keyframe;
                    break;
                }
            }
            if (lastKeyframe == null) {
                return null;
            }
            JSONObject lastPayload = lastKeyframe.payload;
            if (lastPayload == null) {
                return null;
            }
            // 合并这一帧的数据与传入的数据
            return mergeJson(lastPayload, extra);
        }
        return null;
    }
}
