/*
 * Small static helpers for reading or extending URL strings. Each first rejects empty or invalid
 * URLs, giving the input back or 0. Any exception is printed or swallowed and turned into a
 * fallback value.
 */
package com.anythink.expressad.foundation.util2;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;


import java.net.URL;
import java.util.Set;

public final class UrlUtils {
    public static String getUrlPath(String urlString) {
        try {
            // Empty or invalid input is returned unchanged rather than as a path; a parsing
            // exception yields "".
            return (TextUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) ? urlString : new URL(urlString).getPath();
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static String getQueryParam(String urlString, String paramName) {
        try {
            // Uri.getQueryParameter returns null when the parameter is absent, so callers must
            // handle null as well as the unchanged input.
            return (TextUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) ? urlString : Uri.parse(urlString).getQueryParameter(paramName);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static int countQueryParams(String urlString) {
        try {
            // Counts distinct parameter names, because getQueryParameterNames returns a Set; e.g.
            // ?a=1&a=2&b=3 gives 2.
            return (TextUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) ? 0 : Uri.parse(urlString).getQueryParameterNames().size();
        } catch ( Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String appendQueryMarker(String url) {
        try {
            if (TextUtils.isEmpty(url)) return url;
            // If the URL already contains this string, it is returned untouched and nothing is
            // appended.
            if (url.contains(app.util.AppUtils.decodeBase64Utf8(""))) return url;
            Uri uri = Uri.parse(url);
            Set<String> names = uri.getQueryParameterNames();
            // A null set is treated the same as an empty one.
            boolean noParams = names == null || names.size() == 0;
            // The appended suffix depends on whether the URL already has query parameters
            if (noParams) {
                url = url + app.util.AppUtils.decodeBase64Utf8("");
            } else {
                url = url + app.util.AppUtils.decodeBase64Utf8("");
            }
            return url;
        } catch (Exception e) {
            // On any failure the URL comes back as received, because the reassignments above run
            // only after parsing has succeeded.
            return url;
        }
    }

}
