// Stand-in for an OkDownload-style util class (okdownload core.Util): log tag, header helpers, length parsing.
package net;

import connection.Connection;

import java.util.List;
import java.util.Map;

/**
 * Static header and length helpers; parseLength trims the value and gives -1 when it is null or
 * not a number.
 */
public final class HttpUtils {
    public static final String TAG = "Downloader";
    public static final String DEFAULT_HEADER_NAME = "User-Agent";
    public static final String SIZE_HEADER = "Content-Length";
    public static final String NAME_HEADER = "Content-Type";

    private HttpUtils() {
    }

    public static void addHeaders(Map<String, List<String>> headers, Connection connection) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                connection.addHeader(entry.getKey(), value);
            }
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static long parseLength(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
