/*
 * Pairs a unit name with a unit count, built from JSON singly or as a map keyed by placement id.
 * getConfigOrDefault looks an id up in the settings cache's current VideoConfig and falls back to
 * a config with count 1 when the id is empty or has no entry. VideoConfig.toJson writes these same
 * fields back out so that parseMap can rebuild the map.
 */
package com.anythink.expressad.videocommon.model;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.videocommon.setting.SettingsCache;
import com.anythink.expressad.videocommon.setting.VideoConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlacementConfig {
    private String unitName;
    private int unitCount;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        o_2.d(builder, this.unitName, '\'', "");
        return builder.append(this.unitCount).append('}').toString();
    }

    public PlacementConfig(String unitName, int unitCount) {
        this.unitName = unitName;
        this.unitCount = unitCount;
    }

    /**
     * Null json gives null; absent fields come back as an empty name and a count of 0 through the
     * opt getters.
     */
    public static PlacementConfig fromJson(JSONObject json) {
        if (json != null) {
            try {
                String optString = json.optString(AppUtils.decodeBase64Utf8(""));
                int optInt = json.optInt(AppUtils.decodeBase64Utf8(""));
                json.optString(AppUtils.decodeBase64Utf8(""));
                return new PlacementConfig(optString, optInt);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Each array item becomes one entry keyed by a third string field, and a repeated key keeps
     * the later item. A null or empty array returns null, and a null item makes item.optString
     * throw, so the whole map is discarded and null returned.
     */
    public static Map<String, PlacementConfig> parseMap(JSONArray json) {
        if (json != null && json.length() > 0) {
            try {
                Map<String, PlacementConfig> map = new HashMap<>();
                for (int index = 0; index < json.length(); index++) {
                    JSONObject item = json.optJSONObject(index);
                    String optString = item.optString(AppUtils.decodeBase64Utf8(""));
                    int optInt = item.optInt(AppUtils.decodeBase64Utf8(""));
                    map.put(item.optString(AppUtils.decodeBase64Utf8("")), new PlacementConfig(optString, optInt));
                }
                return map;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * An empty id goes straight to the default; otherwise the id is looked up in the cached
     * VideoConfig, and a missing config, map or entry also ends in the default. Null comes back
     * only if an exception is thrown before any config is assigned.
     */
    public static PlacementConfig getConfigOrDefault(String placementId) {
        PlacementConfig placementConfig = null;
        try {
            VideoConfig config = SettingsCache.getInstance().getCacheConfig();
            if (TextUtils.isEmpty(placementId)) {
                placementConfig = defaultConfig();
            } else if (config != null && config.getUnitConfigs() != null) {
                placementConfig = config.getUnitConfigs().get(placementId);
            }
            if (placementConfig == null) {
                placementConfig = defaultConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return placementConfig;
    }

    /**
     * A new object on each call, so a caller that changes it does not affect the defaults other
     * callers receive.
     */
    private static PlacementConfig defaultConfig() {
        return new PlacementConfig(AppUtils.decodeBase64Utf8(""), 1);
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public final void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public final void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public final int getUnitCount() {
        return this.unitCount;
    }
}
