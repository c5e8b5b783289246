/*
 * Collects request parameters as ordered text pairs plus file parts keyed by name, and serializes
 * them for the sender. Text values go in through put, which filters them, and files go in through
 * the putFile variants. Both maps are LinkedHashMaps, so output follows insertion order.
 * toQueryString writes text pairs only, while toString and toJsonObject also add one entry per
 * file, carrying a prefix plus the file's name rather than its contents.
 */
package com.anythink.expressad.foundation.net;

import android.text.TextUtils;

import com.anythink.expressad.foundation.network.body.UploadPart;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams {

    private static final String TAG = "";

    /**
     * Map保存请求参数(纯文本参数)
     */
    private Map<String, String> stringParams = new LinkedHashMap<String, String>();
    /**
     * 存储文件参数
     */
    private Map<String, UploadPart> fileParams = new LinkedHashMap<String, UploadPart>();

    public RequestParams() {
    }

    /**
     * Writes straight into the map, so unlike put it keeps an empty key or a null value.
     */
    private RequestParams(final String k, final String v) {
        stringParams.put(k, v);
    }

    /**
     * A null map gives empty params; each entry goes through put, so entries with empty keys or
     * null values are dropped.
     */
    private RequestParams(final Map<String, String> paramsMap) {
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * @param keysAndValues key1,value1,key2,value2,...
     */
    private RequestParams(final String... keysAndValues) {
        // Pairs are read as alternating key, value; ("a","1","b","2") stores a then b, while
        // ("a","1","b") throws before anything is stored.
        final int len = keysAndValues.length;
        if (len % 2 != 0) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        } else {
            for (int i = 0; i < len; i += 2) {
                put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
    }

    /**
     * File parts are left out here; only text pairs appear, joined by '&'.
     */
    public final String toQueryString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                // The length test puts '&' between entries but never before the first.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), AppUtils.decodeBase64Utf8("")));
                sb.append(AppUtils.decodeBase64Utf8(""));
                sb.append(URLEncoder.encode(entry.getValue(), AppUtils.decodeBase64Utf8("")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Clears the key from both maps, whichever kind of value it held.
     */
    private void remove(final String key) {
        stringParams.remove(key);
        fileParams.remove(key);
    }

    /**
     * Empty or null keys and null values are ignored silently, but an empty-string value is kept;
     * re-putting a key replaces its value and keeps its original position.
     */
    public final void put(final String key, final String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            stringParams.put(key, value);
        }
    }

    private void putFile(final String key, final File file) throws FileNotFoundException {
        putFileWithNameAndType(key, file, null, null);
    }

    private void putFileWithName(final String key, final File file, final String fileName) throws FileNotFoundException {
        putFileWithNameAndType(key, file, fileName, null);
    }

    private void putFileWithNameAndType(final String key, final File file, final String fileName, final String contentType) throws FileNotFoundException {
        // Existence is checked before the key, so a missing file throws even when the key is
        // empty.
        if ((file == null) || !file.exists()) {
            throw new FileNotFoundException();
        }
        String newFileName = fileName;
        if (TextUtils.isEmpty(newFileName)) {
            newFileName = file.getName();
        }
        // An empty key drops the part silently after the name has been chosen.
        if (!TextUtils.isEmpty(key)) {
            fileParams.put(key, new UploadPart(newFileName, file, newFileName, contentType));
        }
    }

    /**
     * Values are routed by runtime type, and anything neither String nor File is skipped; a
     * missing file throws partway, leaving earlier entries stored.
     */
    private void putAll(final Map<String, ?> srcMap) throws FileNotFoundException {
        if (srcMap != null) {
            for (Map.Entry<String, ?> entry : srcMap.entrySet()) {
                final Object value = entry.getValue();
                if (value instanceof String) {
                    put(entry.getKey(), (String) entry.getValue());
                } else if (value instanceof File) {
                    putFile(entry.getKey(), (File) entry.getValue());
                }
            }
        }
    }

    /**
     * Returns the internal map itself, so the sender's reads and any caller's changes act on this
     * object.
     */
    public final Map<String, String> getStringParams() {
        return stringParams;
    }

    private JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                jsonObject.put(URLEncoder.encode(entry.getKey(), AppUtils.decodeBase64Utf8("")), URLEncoder.encode(entry.getValue(), AppUtils.decodeBase64Utf8("")));
            }
            // A file key equal to a text key overwrites that text entry in the JSON, because
            // JSONObject.put replaces values.
            for (Map.Entry<String, UploadPart> entry : fileParams.entrySet()) {
                final StringBuilder valueBuilder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
                valueBuilder.append(entry.getValue().getFile().getName());

                jsonObject.put(URLEncoder.encode(entry.getKey(), AppUtils.decodeBase64Utf8("")), URLEncoder.encode(valueBuilder.toString(), AppUtils.decodeBase64Utf8("")));
            }

        } catch (final JSONException e) {
            AdLog.logWarn(TAG, e.getMessage());
        } catch (UnsupportedEncodingException e) {
        }
        return jsonObject;
    }

    @Override
    public final String toString() {
        // 28 is only the starting capacity; the builder grows as needed.
        final StringBuilder result = new StringBuilder(28);

        try {
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                if (result.length() > 0) {
                    result.append('&');
                }

                result.append(URLEncoder.encode(entry.getKey(), AppUtils.decodeBase64Utf8("")));
                result.append('=');
                result.append(URLEncoder.encode(entry.getValue(), AppUtils.decodeBase64Utf8("")));
            }

            // Files follow all text pairs; the length test still places '&' correctly when no text
            // pairs exist.
            for (Map.Entry<String, UploadPart> entry : fileParams.entrySet()) {
                if (result.length() > 0) {
                    result.append('&');
                }

                // Only the file's name is sent, after a fixed prefix; the file's contents never
                // enter this string.
                final StringBuilder valueBuilder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
                valueBuilder.append(entry.getValue().getFile().getName());

                result.append(URLEncoder.encode(entry.getKey(), AppUtils.decodeBase64Utf8("")));
                result.append('=');
                result.append(URLEncoder.encode(valueBuilder.toString(), AppUtils.decodeBase64Utf8("")));
            }

        } catch (final UnsupportedEncodingException e) {
            AdLog.logWarn(TAG, e.getMessage());
        }

        return result.toString();
    }

    /**
     * These public, non-final statics are decoded once at class initialization and can be
     * reassigned.
     */
    public static String PARAM_KEY_A = AppUtils.decodeBase64Utf8("");
    public static String PARAM_KEY_B = AppUtils.decodeBase64Utf8("");
    public static String PARAM_KEY_C = AppUtils.decodeBase64Utf8("");
}
