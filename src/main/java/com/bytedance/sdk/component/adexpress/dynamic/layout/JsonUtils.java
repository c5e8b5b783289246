/*
 * Static helpers that read per-type config groups from TemplateUtils and combine JSON objects.
 * getConfigValue and getConfigValueByKey read one string from a fixed nested group. mergeConfig
 * layers objects so that later ones win. fillFromConfig copies a type's defaults into an element's
 * attributes only for keys the element lacks. No state is kept between calls.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import app.util.AppUtils;

import com.bytedance.sdk.component.adexpress.TemplateUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String wrapKey(String val) {
        return androidx.activity.result.a_2.b("", new StringBuilder(), val);
    }

    /**
     * Returns null when the type has no config or the config lacks the nested group. A missing key
     * gives the empty string, which is optString's default.
     */
    public static String getConfigValue(final String name) {
        JSONObject group = TemplateUtils.getTypeConfig(name);
        if (group == null) {
            return null;
        }
        JSONObject stringGroup = group.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (stringGroup == null) {
            return null;
        }
        return stringGroup.optString(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Same lookup as getConfigValue, but the caller supplies the key.
     */
    public static String getConfigValueByKey(final String bundle, final String key) {
        JSONObject group = TemplateUtils.getTypeConfig(bundle);
        if (group == null) {
            return null;
        }
        JSONObject stringGroup = group.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (stringGroup == null) {
            return null;
        }
        return stringGroup.optString(key);
    }

    /**
     * A null config counts as an empty object, so only the element's attributes and the type group
     * are merged.
     */
    public static JSONObject mergeConfig(final String group, final JSONObject config, final JSONObject override) {
        JSONObject groupJson = TemplateUtils.getTypeConfig(group);
        if (groupJson == null) {
            return null;
        }
        JSONObject globalConfig = config == null ? new JSONObject() : config;
        return mergeAll(override, groupJson.optJSONObject(AppUtils.decodeBase64Utf8("")), globalConfig);
    }

    /**
     * Returns the nested object under a fixed key of the array's first element. It returns null
     * for a null or empty array, a non-object first element or a missing key; later elements are
     * ignored.
     */
    public static JSONObject getFirstConfig(final JSONArray arr) {
        if (arr == null || arr.length() <= 0) {
            return null;
        }

        JSONObject wrapper = arr.optJSONObject(0);
        if (wrapper == null) {
            return null;
        }

        return wrapper.optJSONObject(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Copies the keys of each non-null object, in argument order, into a new object, so later
     * objects overwrite earlier ones on equal keys. For example, {a:1,b:2} then {b:3} gives
     * {a:1,b:3}.
     */
    public static JSONObject mergeAll(JSONObject... objects) {
        JSONObject result = new JSONObject();
        for (JSONObject object : objects) {
            if (object != null) {
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        result.put(key, object.opt(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Copies the type's defaults into target only for keys target lacks, so the element's own
     * values win. The change reaches the caller only when the caller passed a non-null target.
     */
    public static void fillFromConfig(final String key, JSONObject target) {
        JSONObject bundle = TemplateUtils.getTypeConfig(key);
        if (bundle == null) {
            return;
        }
        if (target == null) {
            target = new JSONObject();
        }

        JSONObject layout = bundle.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (layout == null) {
            return;
        }

        copyMissingKeys(layout, target);
    }

    private static void copyMissingKeys(JSONObject source, JSONObject target) {
        if (target == null) {
            target = new JSONObject();
        }
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!target.has(key)) {
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
