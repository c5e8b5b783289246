/*
 * Parses a JSON string into a record of optional extra ad attributes that outside callers can only
 * read: a label, a URL list, a name list, a merged value list, several single strings, and one
 * string joined from the URL array. fromString turns the text into a JSONObject and hands it to
 * fromJson. fromJson creates the instance only when it finds at least one known key, so input
 * without any of them gives null. All setters are private. Callers see only the getters and
 * toJsonObject, which rebuilds a JSONObject from the raw text kept at parse time.
 */
package com.anythink.expressad.foundation.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.expressad.base.AdSerializable;

public final class AdExtraInfo implements AdSerializable, Serializable {

    /**
     * Each key is decoded once when the class loads, and fromJson looks it up in the incoming
     * object.
     */
    private static String urlsKey = AppUtils.decodeBase64Utf8("");
    private static String namesKey = AppUtils.decodeBase64Utf8("");
    private static String labelKey = AppUtils.decodeBase64Utf8("");
    private static String valuesKey = AppUtils.decodeBase64Utf8("");
    private static final String joinPrefixKey = AppUtils.decodeBase64Utf8("");

    private static String categoryKey = AppUtils.decodeBase64Utf8("");

    private static String subtypeKey = AppUtils.decodeBase64Utf8("");

    private static String regionKey = AppUtils.decodeBase64Utf8("");

    private static String extraKey = AppUtils.decodeBase64Utf8("");
    /**
     * These three lists start empty with capacity 3. setUrls and setNames replace them, and the
     * replacement is null when the JSON array is empty (see toStringList).
     */
    private ArrayList<String> urls = new ArrayList<>(3);
    private ArrayList<String> names = new ArrayList<>(3);
    private ArrayList<String> values = new ArrayList<>(3);
    private String label;
    private String category;
    private String subtype;
    private String region;
    private String extra;
    /**
     * Set only when the URL key holds an array, otherwise it stays null.
     */
    private String joinedValues;

    /**
     * Holds the full text of the parsed object. It is stored only when fromJson returns an
     * instance, and toJsonObject parses it again.
     */
    private String rawJson;

    /**
     * Lets fromJson put off creating the object until a known key turns up. Every branch calls
     * this helper, so the first match creates the instance and later matches reuse it.
     */
    private static AdExtraInfo ensureInstance(AdExtraInfo c) {
        return c == null ? new AdExtraInfo() : c;
    }

    /**
     * Null or empty input and malformed JSON both return null. A parse error is printed, not
     * thrown.
     */
    public static AdExtraInfo fromString(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                return fromJson(new JSONObject(s));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The branches run in a fixed order, and each only adds to the instance. The URL branch hands
     * the value list back unchanged, and the names branch then appends to it. So values ends up
     * holding the string entries of the names array.
     */
    private static AdExtraInfo fromJson(JSONObject jsonObject) {
        AdExtraInfo item = null;
        if (jsonObject.has(labelKey)) {
            item = ensureInstance(item);
            item.setLabel(jsonObject.optString(labelKey));
        }
        if (jsonObject.has(urlsKey)) {
            item = ensureInstance(item);
            JSONArray jsonArray = jsonObject.optJSONArray(urlsKey);
            if (jsonArray != null) {
                item.setUrls(toStringList(jsonArray));
                ArrayList<String> values = item.getValues();

                try {
                    // Join the string entries behind the prefix
                    String joinValues = joinPrefixKey;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Object o = jsonArray.get(i);
                        if (o instanceof String) {
                            // A separator goes before every string after index 0. Example: for
                            // ["x","y"] the result is the prefix, then x, then the separator, then
                            // y.
                            if (i == 0) {
                                joinValues = joinValues + jsonArray.optString(i);
                            } else {
                                joinValues = joinValues + AppUtils.decodeBase64Utf8("") + jsonArray.optString(i);
                            }
                        }
                    }
                    item.setJoinedValues(joinValues);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                item.setValues(values);
            }
        }
        if (jsonObject.has(namesKey)) {
            item = ensureInstance(item);
            JSONArray jsonArray = jsonObject.optJSONArray(namesKey);
            if (jsonArray != null) {
                // toStringList returns null for an empty array, so names becomes null rather than
                // an empty list in that case.
                item.setNames(toStringList(jsonArray));
                // Merge this field to values
                ArrayList<String> values = item.getValues();
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Object o = jsonArray.get(i);
                        if (o instanceof String) {
                            // Only String elements are merged into values. A number such as 5
                            // appears in names as "5" (via optString) but is not added to values.
                            values.add((String) o);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                item.setValues(values);
            }
        }
        if (jsonObject.has(categoryKey)) {
            item = ensureInstance(item);
            item.setCategory(jsonObject.optString(categoryKey));
        }
        if (jsonObject.has(subtypeKey)) {
            item = ensureInstance(item);
            item.setSubtype(jsonObject.optString(subtypeKey));
        }
        if (jsonObject.has(regionKey)) {
            item = ensureInstance(item);
            item.setRegion(jsonObject.optString(regionKey));
        }
        if (jsonObject.has(extraKey)) {
            item = ensureInstance(item);
            item.setExtra(jsonObject.optString(extraKey));
        }

        // The raw text is kept only when some key matched. A null return means none of the known
        // keys was present.
        if (item != null) {
            item.setRawJson(jsonObject.toString());
        }
        return item;
    }

    /**
     * Returns null, not an empty list, for a null or zero-length array. Each element goes through
     * optString, so values that are not strings are stored in their string form.
     */
    private static ArrayList<String> toStringList(JSONArray jsonArray) {
        ArrayList<String> list = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        }
        return list;
    }

    /**
     * Mirror of toStringList: a null or empty list gives null instead of an empty array.
     */
    private static JSONArray toJsonArray(ArrayList<String> list) {
        JSONArray array = null;
        if (list != null && list.size() > 0) {
            array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                array.put(list.get(i));
            }
        }
        return array;
    }

    private ArrayList<String> getUrls() {
        return urls;
    }

    private void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    private ArrayList<String> getNames() {
        return names;
    }

    private void setNames(ArrayList<String> names) {
        this.names = names;
    }

    private ArrayList<String> getValues() {
        return values;
    }

    public final String getJoinedValues() {
        return this.joinedValues;
    }

    private void setJoinedValues(String joinedValues) {
        this.joinedValues = joinedValues;
    }

    private void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public final String getLabel() {
        return label;
    }

    private void setLabel(String label) {
        this.label = label;
    }

    public final String getCategory() {
        return category;
    }

    private void setCategory(String category) {
        this.category = category;
    }

    public final String getSubtype() {
        return subtype;
    }

    private void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public final String getRegion() {
        return region;
    }

    private void setRegion(String region) {
        this.region = region;
    }

    public final String getExtra() {
        return extra;
    }

    private void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Parses the stored text again, so each call returns a new object. An empty object or a parse
     * failure returns null.
     */
    public final JSONObject toJsonObject() {
        try {
            JSONObject json = new JSONObject(this.rawJson);
            if (json.length() > 0) {
                return json;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final String toString() {
        // Builds a debugging description from the fields in a fixed order. Null strings and null
        // lists print as "null".
        StringBuilder builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        builder.append(label).append('\'').append("");
        builder.append(urls);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(names);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(values);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(category).append('\'').append("");
        builder.append(subtype).append('\'').append("");
        builder.append(region).append('\'').append("");
        builder.append(extra).append('\'');

        builder.append('}');
        return builder.toString();
    }

    private String getRawJson() {
        return rawJson;
    }

    private void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }
}
