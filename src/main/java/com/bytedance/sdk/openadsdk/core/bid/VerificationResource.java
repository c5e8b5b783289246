/*
 * Holds one verification script entry: a parsed URL plus an optional vendor key, parameter string
 * and notes. An entry is built only when a framework name matches a fixed value case-insensitively
 * and the URL is non-empty and parses. Instances come from raw strings or from JSON, and toJson
 * writes the same kind of object back. equals and hashCode compare all four fields, so equal
 * entries collapse in a HashSet.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import app.util.AppUtils;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerificationResource {

    private final String vendorKey;

    /**
     * Parsed once in the constructor; a null or malformed string makes construction throw, so
     * every instance holds a non-null URL.
     */
    private final URL url;

    private final String parameters;

    private final String notes;

    private VerificationResource(String url, String vendorKey, String parameters, String notes) throws MalformedURLException {
        this.vendorKey = vendorKey;
        this.url = new URL(url);
        this.parameters = parameters;
        this.notes = notes;
    }

    /**
     * Returns null instead of throwing in three cases: apiFramework does not match the expected
     * name ignoring case, url is null or empty, or the constructor fails, for example on a string
     * with no protocol such as "example/script.js".
     */
    public static VerificationResource create(String apiFramework, String url, String vendorKey, String parameters, String notes) {
        if (!AppUtils.decodeBase64Utf8("").equalsIgnoreCase(apiFramework) || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return new VerificationResource(url, vendorKey, parameters, notes);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads the framework and script URL first and applies the same check as create. The remaining
     * three fields are read with optString, so absent keys become empty strings, which toJson
     * later omits. Any exception, including a null params, yields null.
     */
    public static VerificationResource fromJson(JSONObject params) {
        try {
            String apiFramework = params.optString(AppUtils.decodeBase64Utf8(""));
            String javascriptResourceUrl = params.optString(AppUtils.decodeBase64Utf8(""));

            if (!AppUtils.decodeBase64Utf8("").equalsIgnoreCase(apiFramework) || TextUtils.isEmpty(javascriptResourceUrl)) {
                return null;
            }

            String vendorKey = params.optString(AppUtils.decodeBase64Utf8(""));
            String verificationParameters = params.optString(AppUtils.decodeBase64Utf8(""));
            String extendedData = params.optString(AppUtils.decodeBase64Utf8(""));

            return new VerificationResource(javascriptResourceUrl, vendorKey, verificationParameters, extendedData);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A null array gives an empty set. Elements are added in array order; an exception such as a
     * non-object element making getJSONObject throw ends the loop and keeps whatever was added
     * before it.
     */
    public static Set<VerificationResource> fromJsonArray(JSONArray array) {
        HashSet<VerificationResource> verificationResources = new HashSet<>();

        if (array == null) {
            return verificationResources;
        }

        try {
            for (int i = 0; i < array.length(); i++) {
                verificationResources.add(VerificationResource.fromJson(array.getJSONObject(i)));
            }
        } catch (Throwable e) {
        }

        return verificationResources;
    }

    /**
     * Null-safe equality: two nulls match, and a null never matches a non-null.
     */
    private boolean valuesEqual(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public String getParameters() {
        return parameters;
    }

    public URL getUrl() {
        return url;
    }

    /**
     * Writes the fixed framework name and the URL unconditionally, and each optional field only
     * when non-empty, so a null field and an empty one serialize the same way; returns null if any
     * put throws.
     */
    public JSONObject toJson() {
        try {
            JSONObject resourceJson = new JSONObject();

            resourceJson.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            resourceJson.put(AppUtils.decodeBase64Utf8(""), this.url.toString());

            if (!TextUtils.isEmpty(vendorKey)) {
                resourceJson.put(AppUtils.decodeBase64Utf8(""), vendorKey);
            }

            if (!TextUtils.isEmpty(parameters)) {
                resourceJson.put(AppUtils.decodeBase64Utf8(""), parameters);
            }

            if (!TextUtils.isEmpty(notes)) {
                resourceJson.put(AppUtils.decodeBase64Utf8(""), notes);
            }

            return resourceJson;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerificationResource)) {
            return false;
        }
        VerificationResource resource = (VerificationResource) object;

        if (!valuesEqual(this.vendorKey, resource.vendorKey)) {
            return false;
        }
        if (!valuesEqual(this.url, resource.url)) {
            return false;
        }
        if (!valuesEqual(this.parameters, resource.parameters)) {
            return false;
        }

        return valuesEqual(this.notes, resource.notes);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in the same order equals compares them, multiplying by 31 between
        // steps; url needs no null check because the constructor guarantees it.
        int hash = (vendorKey != null ? vendorKey.hashCode() : 0) * 31;
        hash = (url.hashCode() + hash) * 31;
        hash = (hash + (parameters != null ? parameters.hashCode() : 0)) * 31;
        return hash + (notes != null ? notes.hashCode() : 0);
    }
}
