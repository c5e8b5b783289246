/*
 * Gathers static helpers for a local video caching proxy: checking an upstream HttpResponse,
 * working out its total length from the status and headers, reusing or creating a SqlCache entry
 * keyed by URL and start position, and building the header text the proxy sends back, either from
 * a cached entry or from a live response. getContentLength feeds checkResponse, getOrCreateCache
 * and buildResponseHeader. parseIntOrDefault turns header text into numbers with a fallback.
 * Header lines end in CRLF, and a header block ends with an empty line. The remaining helpers move
 * work between the main looper and a background pool, and close streams, files and sockets while
 * swallowing errors.
 */
package com.bykv.vk.openvk.component.video.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.database.SqlCache;
import com.bykv.vk.openvk.component.video.net.response.HttpResponse;
import com.bykv.vk.openvk.component.video.net.response.RequestInfo;
import com.bykv.vk.openvk.component.video.proxy.ProxyInfo;
import com.bykv.vk.openvk.component.video.proxy.VideoCacheConfig;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;

import app.util.AppUtils;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class VideoUtils {


    /**
     * Bound to the main looper when the class loads, so runOnUiThread can post to it from any
     * thread; every caller shares it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resolved once when the class loads; Charset.forName throws if the name is unsupported, which
     * would make class initialization fail.
     */
    public static final Charset charset = Charset.forName(AppUtils.decodeBase64Utf8(""));

    /**
     * Adds a prefix to the value from buildRangeValue, and returns null whenever buildRangeValue
     * finds no usable range, so callers can leave the range out entirely.
     */
    public static String formatRange(int pos, int contentLength) {
        String rangeValue = buildRangeValue(pos, contentLength);
        if (rangeValue == null) {
            return null;
        } else {
            return "" + rangeValue;
        }
    }

    /**
     * Picks one of three forms. A start with a length is used when pos >= 0 and contentLength > 0.
     * The start alone is used when pos > 0 and contentLength <= 0. The length alone is used when
     * pos < 0 and contentLength > 0. For example, (0, 500) takes the first branch, while (0, 0)
     * and (-1, 0) fall through to null.
     */
    public static String buildRangeValue(int pos, int contentLength) {
        if (pos >= 0 && contentLength > 0) {
            return pos + "" + contentLength;
        } else if (pos > 0) {
            return pos + "";
        } else {
            if (pos < 0 && contentLength > 0) {
                return "" + contentLength;
            }
        }
        return null;
    }

    /**
     * Returns null when the response passes every check, and otherwise a non-null reason for the
     * first check that fails. The checks run in this order: missing response, unsuccessful status,
     * rejected mimeType, non-positive length, then, if requested, a missing or unmatched
     * contentRange header and a missing body. The two flags only add checks; with both false the
     * last two steps are skipped.
     */
    public static String checkResponse(HttpResponse response, boolean requireRangeHeader, boolean requireBody) {
        if (response == null) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return AppUtils.decodeBase64Utf8("");
        }
        if (!response.isSuccessful()) {

            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                response.getStatusCode();
            }
            // The status code is appended to the reason so that different failures give different
            // text.
            return AppUtils.decodeBase64Utf8("") + response.getStatusCode();
        }
        String mimeType = response.getHeaderOrDefault(AppUtils.decodeBase64Utf8(""), null);
        if (!isAcceptedRange(mimeType)) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return "" + mimeType;
        }
        // A length of zero or less covers a missing or unparsable header and also any status other
        // than 200 or 206, since getContentLength returns -1 for all of these.
        int length = getContentLength(response);
        if (length <= 0) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return "" + length;
        }

        if (requireRangeHeader) {
            String contentRange = response.getHeaderOrDefault(AppUtils.decodeBase64Utf8(""), null);
            // A null header and one without the expected marker are treated the same; the reason
            // then carries the header value, which reads "null" in the first case.
            if (contentRange == null || !contentRange.contains(AppUtils.decodeBase64Utf8(""))) {
                if (VideoCacheConfig.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
                return "" + contentRange;
            }
        }

        if (requireBody && response.getBody() == null) {
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            return AppUtils.decodeBase64Utf8("");
        }
        return null;
    }

    /**
     * Writes each non-null entry as key, separator, value and CRLF, and skips null entries. A null
     * or empty list gives an empty string rather than null, which getOrCreateCache stores as it
     * is.
     */
    public static String headersToString(List<ProxyInfo.HeaderEntry> headers) {
        if (headers == null || headers.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0, count = headers.size(); i < count; i++) {

            ProxyInfo.HeaderEntry header = headers.get(i);
            if (header != null) {
                builder.append(header.key).append("")
                        .append(header.value).append("\r\n");
            }
        }

        return builder.toString();
    }

    public static int getCpuCount() {
        // Clamped to at least 1, so callers can use it as a pool size or divisor without checking
        // for zero.
        return Math.max(Runtime.getRuntime().availableProcessors(), 1);
    }

    /**
     * Reads the total length from a header that depends on the status. For 200 the whole header
     * value is parsed; for 206 only the text after the last separator is parsed. A null response,
     * any other status, a missing header or unparsable text gives -1. For example, a 206 header
     * ending in the separator followed by 1000 gives 1000, while one ending in the separator
     * itself gives -1.
     */
    public static int getContentLength(HttpResponse response) {
        if (response == null) {
            return -1;
        }
        String contentRange = null;
        if (response.getStatusCode() == 200) {
            contentRange = response.getHeaderOrDefault(AppUtils.decodeBase64Utf8(""), null);
        } else if (response.getStatusCode() == 206) {
            contentRange = response.getHeaderOrDefault(AppUtils.decodeBase64Utf8(""), null);
            if (TextUtils.isEmpty(contentRange)) {
                return -1;
            }

            // the total length follows the last separator of the range header
            int lastIndexOf = contentRange.lastIndexOf(AppUtils.decodeBase64Utf8(""));
            // Requires at least one character after the separator, so a trailing separator returns
            // -1 instead of parsing an empty string.
            if (lastIndexOf >= 0 && lastIndexOf < contentRange.length() - 1) {
                contentRange = contentRange.substring(lastIndexOf + 1);
            } else {
                return -1;
            }
        } else {
            return -1;
        }

        return parseIntOrDefault(contentRange, -1);
    }

    /**
     * Null or empty input, and text that Integer.parseInt rejects (including values beyond int
     * range such as 3000000000), return defaultValue. Leading signs are accepted, so "-5" gives
     * -5.
     */
    public static int parseIntOrDefault(String digitalSource, int defaultValue) {
        if (TextUtils.isEmpty(digitalSource)) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(digitalSource);
        } catch (NumberFormatException e) {
            return defaultValue;

        }
    }

    /**
     * Looks up the row for videoUrl and startPos first, and only on a miss builds a new CacheEntry
     * from the response and stores it. It returns null when nothing is cached and the response has
     * no positive length or an empty header value, so callers must handle null. On a miss,
     * response must be non-null, because its header is read directly after getContentLength.
     */
    public static CacheEntry getOrCreateCache(HttpResponse response, SqlCache cacheDb, String videoUrl,
                                              int startPos) {
        CacheEntry cache = cacheDb.get(videoUrl, startPos);
        if (cache == null) {
            int contentLength = VideoUtils.getContentLength(response);
            String contentRange = response.getHeaderOrDefault(AppUtils.decodeBase64Utf8(""), null);
            if (contentLength > 0 && !TextUtils.isEmpty(contentRange)) {
                String requestProperties = "";
                String requestUrl = "";
                RequestInfo request = response.getRequest();
                if (request != null) {
                    requestUrl = request.url;
                    requestProperties = VideoUtils.mapToString(request.headers);
                }
                String responseProperties = VideoUtils.headersToString(response.getHeaders());

                // Request and response details are packed into one JSON string; if building it
                // throws, the entry is still saved with an empty property.
                String property = "";
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(AppUtils.decodeBase64Utf8(""), requestUrl);
                    extra.put(AppUtils.decodeBase64Utf8(""), requestProperties);
                    extra.put(AppUtils.decodeBase64Utf8(""), responseProperties);
                    property = extra.toString();
                } catch (Throwable e) {
                }

                cache = new CacheEntry(videoUrl, contentRange, contentLength, startPos, property);

                // Once stored, a later call with the same videoUrl and startPos returns this entry
                // without reading the response.
                cacheDb.put(cache);
            }
        }
        return cache;
    }

    /**
     * Builds a full header block from a stored CacheEntry without contacting the server. The first
     * line depends on whether startPos is positive, followed by fixed lines, the stored
     * contentRange, and the length lines. With startPos <= 0 the full contentLength is sent.
     * Otherwise it sends a range from startPos to contentLength - 1 out of contentLength, and a
     * remaining length of contentLength - startPos. For example, length 1000 and startPos 400 give
     * 400 to 999 of 1000 and a length of 600. cache must be non-null.
     */
    public static String buildCacheHeader(CacheEntry cache, int startPos) {

        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(startPos <= 0 ? "" : "")).append("\r\n");
        builder.append(AppUtils.decodeBase64Utf8("")).append("\r\n");

        builder.append(AppUtils.decodeBase64Utf8("")).append(cache.contentRange).append("\r\n");
        if (startPos <= 0) {
            builder.append(AppUtils.decodeBase64Utf8("")).append(cache.contentLength);
        } else {
            builder.append(AppUtils.decodeBase64Utf8("")).append(startPos)
                    .append(AppUtils.decodeBase64Utf8("")).append(cache.contentLength - 1).append(AppUtils.decodeBase64Utf8("")).append(cache.contentLength).append("\r\n");

            builder.append(AppUtils.decodeBase64Utf8("")).append(cache.contentLength - startPos);
        }
        // Ends the length line in both branches.
        builder.append("\r\n");

        builder.append(AppUtils.decodeBase64Utf8("")).append("\r\n");
        // The empty line ends the header block so the body can follow.
        builder.append("\r\n");

        String header = builder.toString();
        if (VideoCacheConfig.debug) {
            AppUtils.decodeBase64Utf8("");
        }

        return header;
    }

    /**
     * Rebuilds a header block from a live successful response. It writes a first line from the
     * request URL, status code and message, then copies every non-null header as key, separator
     * and value. After that come an extra range line only when needed, a final fixed line and the
     * blank terminator. A null or unsuccessful response returns null.
     */
    public static String buildResponseHeader(HttpResponse response, int rangeStart) {
        if (response != null && response.isSuccessful()) {

            StringBuilder builder = new StringBuilder();
            builder.append(response.getRequestUrl().toUpperCase())
                    .append(' ')
                    .append(response.getStatusCode())
                    .append(' ')
                    .append(response.getStatusMessage())
                    .append("\r\n");

            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
                response.getRequestUrl().toUpperCase();
                response.getStatusCode();
                response.getStatusMessage();
            }
            List<ProxyInfo.HeaderEntry> headers = response.getHeaders();
            // Stays true until a header shows that a range line is already present or not wanted;
            // once it is false, later headers are copied without being checked.
            boolean readOnlyContentRange = true;
            if (headers != null) {
                for (int i = 0, count = headers.size(); i < count; i++) {
                    ProxyInfo.HeaderEntry entry = headers.get(i);
                    if (entry != null) {
                        String key = entry.key;
                        String value = entry.value;
                        builder.append(key).append(AppUtils.decodeBase64Utf8("")).append(value).append("\r\n");
                        if (!readOnlyContentRange) {
                        } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(key)) {
                            readOnlyContentRange = false;

                        } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(key) &&
                                AppUtils.decodeBase64Utf8("").equalsIgnoreCase(value)) {
                            readOnlyContentRange = false;

                        }
                    }
                }
            }

            // add a range line only when the copied headers did not provide one
            if (readOnlyContentRange) {

                // The range runs from rangeStart, clamped to 0, up to contentLength - 1. For
                // example, rangeStart -1 with length 500 gives 0 to 499 of 500. Without a positive
                // length the line is left out.
                int contentLength = VideoUtils.getContentLength(response);
                if (contentLength > 0) {
                    builder.append(AppUtils.decodeBase64Utf8(""))
                            .append(Math.max(rangeStart, 0))
                            .append(AppUtils.decodeBase64Utf8("")).append(contentLength - 1)
                            .append(AppUtils.decodeBase64Utf8("")).append(contentLength)
                            .append("\r\n");
                }
            }
            builder.append(AppUtils.decodeBase64Utf8("")).append("\r\n").append("\r\n");

            String header = builder.toString();
            if (VideoCacheConfig.debug) {
                AppUtils.decodeBase64Utf8("");
            }
            return header;
        }
        return null;
    }

    /**
     * Removes, in place, every entry whose key exactly equals one of four fixed names
     * (case-sensitive), and returns the same list. A null or empty list returns null rather than
     * the input.
     */
    public static List<ProxyInfo.HeaderEntry> removeIgnoredHeaders(List<ProxyInfo.HeaderEntry> headers) {
        if (headers == null || headers.size() == 0) return null;
        if (VideoCacheConfig.debug) {
            for (int i = 0, count = headers.size(); i < count; i++) {
                ProxyInfo.HeaderEntry header = headers.get(i);
                if (header != null) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
        // Matches are collected first and removed after the loop, because removing inside the
        // for-each loop would throw ConcurrentModificationException.
        List<ProxyInfo.HeaderEntry> invalidRemoves = new ArrayList<>();
        for (ProxyInfo.HeaderEntry header : headers) {
            if (AppUtils.decodeBase64Utf8("").equals(header.key) ||
                    AppUtils.decodeBase64Utf8("").equals(header.key) ||
                    AppUtils.decodeBase64Utf8("").equals(header.key)
                    || AppUtils.decodeBase64Utf8("").equals(header.key)) {
                invalidRemoves.add(header);
            }
        }
        // The caller's list is changed in place, and the same list object is returned.
        headers.removeAll(invalidRemoves);

        if (VideoCacheConfig.debug) {
            for (int i = 0, count = headers.size(); i < count; i++) {
                ProxyInfo.HeaderEntry header = headers.get(i);
                if (header != null) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
        return headers;
    }

    /**
     * Copies each map entry into a new HeaderEntry in the map's iteration order. It returns null
     * for a null or empty map, and also if iteration throws, after printing the stack trace.
     */
    public static List<ProxyInfo.HeaderEntry> toHeaderList(Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            return null;
        }
        try {
            Set<Map.Entry<String, String>> headerSet = headers.entrySet();
            List<ProxyInfo.HeaderEntry> headerList = new ArrayList<>();
            for (Map.Entry<String, String> entry : headerSet) {
                headerList.add(new ProxyInfo.HeaderEntry(entry.getKey(), entry.getValue()));
            }
            return headerList;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the arguments that pass isHttpUrl, in the order given and with duplicates kept; null
     * elements are dropped. It returns null rather than an empty list when there are no arguments
     * or none pass.
     */
    public static List<String> filterHttpUrls(String... videoUrl) {
        if (videoUrl == null || videoUrl.length == 0) {
            return null;
        }
        List<String> validUrls = new ArrayList<>(videoUrl.length);
        for (String url : videoUrl) {
            if (isHttpUrl(url)) {
                validUrls.add(url);
            }
        }
        if (!validUrls.isEmpty()) {
            return validUrls;
        }
        return null;
    }

    // on the main thread the task goes to the background pool, otherwise it runs in place
    public static void runTask(NamedRunnable runnable) {
        // A null runnable is ignored. Off the main thread the task runs in place, so the caller
        // blocks until it finishes.
        if (runnable != null) {
            if (VideoUtils.isMainThread()) {
                ThreadPools.executeBackground(runnable);
                if (VideoCacheConfig.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            } else {
                runnable.run();
                if (VideoCacheConfig.debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
    }

    /**
     * Closes the resource and discards any Throwable, so cleanup in a finally block cannot hide an
     * earlier exception; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Calls FileDescriptor.sync to force the written bytes to the storage device before closing. A
     * Throwable from any step ends the method silently, and one from getFD or sync means close is
     * not reached.
     */
    public static void syncAndClose(RandomAccessFile file) {
        if (file != null) {
            try {
                FileDescriptor descriptor = file.getFD();
                descriptor.sync();
                file.close();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Runs right away when already on the main thread, keeping order with the caller's code;
     * otherwise it posts to mainHandler, so the task runs later on the main looper. Null is
     * ignored.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable != null) {
            if (isMainThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Ignores null and swallows any error from close.
     */
    public static void closeServerSocket(ServerSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Same handling as closeServerSocket, for a client socket.
     */
    public static void closeSocket(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * True when the text starts with either of two fixed prefixes, compared case-sensitively; null
     * gives false.
     */
    public static boolean isHttpUrl(String length) {
        return length != null && (length.startsWith(AppUtils.decodeBase64Utf8(""))
                || length.startsWith(AppUtils.decodeBase64Utf8("")));
    }

    /**
     * Missing or unparsable text gives 0, so the result cannot tell a real 0 from a failure.
     */
    public static int parseIntOrZero(String digitalSource) {
        return parseIntOrDefault(digitalSource, 0);
    }

    /**
     * Uses the same line format as headersToString but reads from a map, in its iteration order;
     * null keys or values are written as "null". A null or empty map gives an empty string.
     */
    public static String mapToString(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.append(entry.getKey()).append(AppUtils.decodeBase64Utf8("")).append(entry.getValue()).append("\r\n");
        }
        return builder.toString();
    }

    /**
     * Compares the current thread with the main looper's thread; runTask and runOnUiThread use
     * this to pick their path.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Accepts text that starts with one fixed prefix or exactly equals one of two fixed values;
     * null is rejected. checkResponse passes its mimeType header through this check.
     */
    public static boolean isAcceptedRange(String range) {
        return range != null && (range.startsWith(AppUtils.decodeBase64Utf8("")) ||
                AppUtils.decodeBase64Utf8("").equals(range) ||
                AppUtils.decodeBase64Utf8("").equals(range));
    }
}
