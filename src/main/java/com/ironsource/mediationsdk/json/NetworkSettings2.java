/*
 * Parses a network's provider settings JSON into a name, display name, type, extra data, included,
 * excluded and blocked id lists, and impression data, and offers static helpers that convert
 * between org.json values and Java collections. The JSON constructor reads each part under keys
 * obtained from AppUtils.decode and merges impression data through mergeJson. It sets valid only
 * if every step finishes without an exception. getImpressionDataForPlacement hands out
 * per-placement copies of that impression data.
 */
package com.ironsource.mediationsdk.json;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronLog;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkSettings2
{
    public ArrayList<String> blockedIds;
    public boolean valid;
    public String name;
    public String displayName;
    public JSONObject extraData;
    public String type;
    public ImpressionData impressionData;
    public ArrayList<String> includedIds, excludedIds;

    /**
     * Builds settings with only a name: empty strings and lists, no impression or extra data, and
     * marked valid.
     */
    public NetworkSettings2(String name)
    {
        this.name = name;
        this.displayName = "";
        this.type = "";
        this.includedIds = new ArrayList<>();
        this.excludedIds = new ArrayList<>();
        this.blockedIds = new ArrayList<>();
        this.valid = true;
        this.impressionData = null;
        this.extraData = null;
    }

    public NetworkSettings2(JSONObject providerSettings) {
        this(providerSettings, null);
    }

    /**
     * valid starts false and is set true only after the try block completes; any exception is
     * logged and returns early, leaving fields not yet reached at their Java defaults, so the id
     * lists can be null on an invalid instance.
     */
    public NetworkSettings2(final JSONObject providerSettings, final JSONObject overridingImpressionData)
    {
        this.valid = false;

        try
        {
            if (providerSettings.has(AppUtils.decode("")))
            {
                this.name = providerSettings.getString(AppUtils.decode(""));
            }

            if (providerSettings.has(AppUtils.decode("")))
            {
                this.displayName = providerSettings.getString(AppUtils.decode(""));
            }
            else if (providerSettings.has(AppUtils.decode("")))
            {
                this.displayName = providerSettings.getJSONObject(AppUtils.decode("")).toString();
            }
            else
            {
                this.displayName = "";
            }

            if (providerSettings.has(AppUtils.decode("")))
            {
                this.extraData = providerSettings.getJSONObject(AppUtils.decode(""));
            }

            this.type = providerSettings.has(AppUtils.decode("")) ? providerSettings.getString(AppUtils.decode("")) : AppUtils.decode("");
            this.includedIds = new ArrayList<>();
            this.excludedIds = new ArrayList<>();
            this.blockedIds = new ArrayList<>();
            if (providerSettings.has(AppUtils.decode("")))
            {
                // If this entry is not a JSON object, optJSONObject gives null and the has call
                // below throws, which the catch turns into an invalid instance.
                final JSONObject adUnitPlacements = providerSettings.optJSONObject(AppUtils.decode(""));
                if (adUnitPlacements.has(AppUtils.decode("")))
                {
                    final JSONArray includedIds = adUnitPlacements.getJSONArray(AppUtils.decode(""));

                    for (int i = 0; i < includedIds.length(); i++)
                    {
                        this.includedIds.add(includedIds.getString(i));
                    }
                }

                // This array fills excludedIds; the next one fills blockedIds.
                if (adUnitPlacements.has(AppUtils.decode("")))
                {
                    final JSONArray blockedIds = adUnitPlacements.getJSONArray(AppUtils.decode(""));

                    for (int i = 0; i < blockedIds.length(); i++)
                    {
                        this.excludedIds.add(blockedIds.getString(i));
                    }
                }

                if (adUnitPlacements.has(AppUtils.decode("")))
                {
                    final JSONArray blockedIds = adUnitPlacements.getJSONArray(AppUtils.decode(""));

                    for (int i = 0; i < blockedIds.length(); i++)
                    {
                        this.blockedIds.add(blockedIds.getString(i));
                    }
                }
            }
            final JSONObject impressionDataJson = providerSettings.has(AppUtils.decode("")) ? providerSettings.optJSONObject(AppUtils.decode("")) : null;
            // Later arguments win on duplicate keys, so the provider's own impression data
            // overrides overridingImpressionData: {a:1,b:2} merged with {b:3} gives {a:1,b:3}; a
            // missing part is skipped.
            this.impressionData = new ImpressionData(mergeJson(overridingImpressionData, impressionDataJson));
        }
        catch (Exception e)
        {
            IronLog.INTERNAL.error(AppUtils.decode("") + e.getMessage());
            return;
        }

        this.valid = true;
    }

    /**
     * Recursively turns a JSONObject into a HashMap and a JSONArray into an ArrayList; any other
     * value, including JSONObject.NULL, is returned unchanged. An element that cannot be read is
     * logged and left out, so the list can be shorter than the array.
     */
    public static Object jsonToJava(Object o) {
        if (o instanceof JSONObject) {
            o = jsonToMap((JSONObject) o);
        } else if (o instanceof JSONArray) {
            final JSONArray array = (JSONArray) o;
            o = new ArrayList<>(array.length());

            for (int i = 0; i < array.length(); i++) {
                try {
                    ((ArrayList) o).add(jsonToJava(array.get(i)));
                } catch (JSONException e) {
                    IronLog.INTERNAL.error(String.format(AppUtils.decode(""), e.getMessage()));
                }
            }
        }
        return o;
    }

    /**
     * A null object gives an empty map; keys whose values fail to read are logged and omitted.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        final Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }

        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                map.put(key, jsonToJava(json.get(key)));
            } catch (JSONException e) {
                IronLog.INTERNAL.error(String.format(AppUtils.decode(""), key, e.getMessage()));
            }
        }

        return map;
    }

    /**
     * Converts each value with javaToJson; a null result makes org.json drop the key, so
     * unsupported values vanish rather than fail. A null map gives an empty object.
     */
    public static JSONObject mapToJson(Map<String, Object> map) {
        final JSONObject result = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, Object> pairs : map.entrySet()) {

                try {
                    result.put(pairs.getKey(), javaToJson(pairs.getValue()));
                } catch (JSONException e) {
                    IronLog.INTERNAL.error(String.format(AppUtils.decode(""), pairs.getKey(), pairs.getValue()));
                }
            }
        }
        return result;
    }

    /**
     * Copies top-level keys only, in argument order; nested objects are shared rather than copied,
     * and null arguments are skipped.
     */
    public static JSONObject mergeJson(JSONObject... jsons) {
        JSONObject mergedJson = new JSONObject();
        for (JSONObject json : jsons) {

            if (json != null) {
                Iterator<String> keys = json.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        mergedJson.put(key, json.get(key));
                    } catch (JSONException e) {
                        IronLog.INTERNAL.error(e.getMessage());
                    }
                }
            }
        }
        return mergedJson;
    }

    /**
     * True only when the text parses as a JSON object; text holding a JSON array gives false.
     */
    public static boolean isValidJson(final String jsonString) {
        try {
            new JSONObject(jsonString);
        } catch (JSONException ex) {
            return false;
        }

        return true;
    }


    /**
     * Maps a Java value to something org.json accepts: null stays null, JSON values and
     * JSONObject.NULL pass through, collections become JSONArray and maps JSONObject, boxed
     * primitives and strings are returned as they are, and enums and classes whose package name
     * starts with the decoded prefix become their toString text. Anything else, or any exception
     * during conversion, yields null.
     */
    public static Object javaToJson(Object o) {
        if (o == null) {
            return null;
        }

        if ((o instanceof JSONArray) || (o instanceof JSONObject)) {
            return o;
        }

        if (o.equals(JSONObject.NULL)) {
            return o;
        }

        try {
            if (o instanceof Collection) {
                return new JSONArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JSONArray(Arrays.asList(o));
            } else if (o instanceof Map) {
                return new JSONObject((Map) o);
            }

            if (o instanceof Boolean ||
                    o instanceof Byte ||
                    o instanceof Character ||
                    o instanceof Double ||
                    o instanceof Float ||
                    o instanceof Integer ||
                    o instanceof Long ||
                    o instanceof Short ||
                    o instanceof String) {
                return o;
            }

            if (o instanceof Enum) {
                return o.toString();
            }

            if (o.getClass().getPackage().getName().startsWith(AppUtils.decode(""))) {
                return o.toString();
            }

        } catch (Exception ignored) {

        }

        return null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns a copy, so the macro replacement for one placement leaves the shared impressionData
     * untouched; null when no impression data was parsed, as with the name-only constructor.
     */
    public ImpressionData getImpressionDataForPlacement(final String placementName)
    {
        ImpressionData data = null;

        if (this.impressionData != null)
        {
            data = new ImpressionData(this.impressionData);
            data.replaceMacroForPlacementWithValue(AppUtils.decode(""), placementName);
        }

        return data;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public JSONObject getExtraData() {
        return this.extraData;
    }

    public String getType() {
        return this.type;
    }

    /**
     * The getters return the live lists, so changes made by callers alter these settings.
     */
    public List<String> getIncludedIds()
    {
        return this.includedIds;
    }

    public List<String> getExcludedIds()
    {
        return this.excludedIds;
    }

    public List<String> getBlockedIds()
    {
        return this.blockedIds;
    }

    public boolean isValid()
    {
        return this.valid;
    }
}
