/*
 * Puts value under key in the given map and returns the decoded form of nextKey, letting callers
 * chain one put per header.
 */
package app.maps;

import app.util.AppUtils;

import java.util.Map;

/** R8 outline of the request-header building: puts one header and decodes the name of the next one. */
public final class MapHelper {
    private MapHelper() {
    }

    public static String putAndReturn(String value, Map<String, String> headers, String key, String nextKey) {
        headers.put(key, value);
        return AppUtils.decodeBase64Utf8(nextKey);
    }
}
