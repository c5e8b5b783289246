/*
 * Parses a request header block from a stream into a request line, a header list and proxy
 * settings. parse reads lines up to the first empty one, takes the first as the request line and
 * the rest as headers, then hands both to ProxySettings.parse. That method reads host, path
 * prefix, numbered URLs and a flag from the request URL, and start and end bounds from one kind of
 * header. buildUrl goes the other way, writing two hosts and a numbered URL list into one string.
 * All malformed input ends in the checked ParseException.
 */
package com.bykv.vk.openvk.component.video.proxy;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;
import com.bykv.vk.openvk.component.video.util.VideoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ProxyInfo {
    public final StatusLine statusLine;
    public final List<HeaderEntry> headers;
    public final ProxySettings settings;

    public ProxyInfo(StatusLine statusLine, List<HeaderEntry> headers, ProxySettings settings) {
        this.statusLine = statusLine;
        this.headers = headers;
        this.settings = settings;
    }

    public static ProxyInfo parse(InputStream inputStream) throws ParseException, IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, VideoUtils.charset));
        List<HeaderEntry> headers = new ArrayList<>();
        StatusLine statusLine = null;
        while (true) {
            String line = reader.readLine();
            // readLine returns null at end of stream, so a blank line and end of input both stop
            // the loop. The check runs before trim, so a line of only spaces is trimmed to empty,
            // and StatusLine.parse or HeaderEntry.parse then rejects it.
            if (TextUtils.isEmpty(line)) {
                break;
            }

            line = line.trim();
            // Only the first line becomes the request line; every later line must be a key-value
            // header or parsing fails.
            if (statusLine == null) {
                statusLine = StatusLine.parse(line);
            } else {
                headers.add(HeaderEntry.parse(line));
            }
        }

        // Reached when the stream is empty or starts with a blank line.
        if (statusLine == null) {
            String msg = AppUtils.decodeBase64Utf8("");
            throw new ParseException(msg);
        }

        return new ProxyInfo(statusLine, headers, ProxySettings.parse(statusLine, headers));
    }

    // Drops trailing urls until the result fits in 3072 chars; null once only one url is left.
    public static String buildUrl(String proxyHost, String host, List<String> urls) {
        StringBuilder builder = new StringBuilder(512);
        String result = null;
        // The first pass removes nothing; each later pass drops the last URL and rebuilds. The
        // caller's list is changed in place, so afterwards it holds only the URLs that were
        // written. Example: five URLs give 4000 chars, four give 3500, three give 3000; the
        // 3000-char string is returned and three URLs stay in the list.
        do {
            if (result != null) {
                if (urls.size() == 1) {
                    result = null;
                    break;
                }
                urls.remove(urls.size() - 1);
            }

            result = buildUrlInto(builder, proxyHost, host, urls);
        } while (result.length() > 3 * 1024);
        return result;
    }

    private static String buildUrlInto(StringBuilder builder, String proxyHost, String host, List<String> urls) {
        // The builder is shared across buildUrl passes, so it is cleared before each rebuild.
        builder.delete(0, builder.length());
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(AppUtils.decodeBase64Utf8(""));
        // Values are percent-encoded with Uri.encode, and ProxySettings.parse reverses this with
        // Uri.decode.
        builder.append(Uri.encode(proxyHost));
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(AppUtils.decodeBase64Utf8(""));

        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(Uri.encode(host));

        // Each URL is written under a key that ends in its position i, so the keys stay distinct
        // and the string keeps list order.
        for (int i = 0, size = urls.size(); i < size; i++) {
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(i);
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(Uri.encode(urls.get(i)));
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(statusLine);
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(headers);
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(settings);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Holds the values taken from one request. enabled is only 0 or 1, host and pathPrefix are
     * non-empty and urls has at least one entry. startIndex and endIndex stay 0 unless a matching
     * header sets them.
     */
    public static final class ProxySettings {
        public final int enabled;
        public final String host;
        public final String pathPrefix;
        public final int startIndex;
        public final int endIndex;
        /**
         * The whole raw value of the last matching header, or null when no header matched.
         */
        public final String range;
        public final List<String> urls;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            PlaybackParametersCreator.appendEntry(sb, enabled, "");
            o_2.d(sb, host, '\'', "");
            o_2.d(sb, pathPrefix, '\'', "");
            PlaybackParametersCreator.appendEntry(sb, startIndex, "");
            PlaybackParametersCreator.appendEntry(sb, endIndex, "");
            sb.append(urls);
            sb.append('}');
            return sb.toString();
        }

        private ProxySettings(int enabled, String host, String pathPrefix, int startIndex, int endIndex, String range, List<String> urls) {
            this.enabled = enabled;
            this.host = host;
            this.pathPrefix = pathPrefix;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.range = range;
            this.urls = urls;
        }

        public static ProxySettings parse(StatusLine statusLine, List<HeaderEntry> headers) throws ParseException {
            // Only the text after the first occurrence of this marker is read as key-value pairs;
            // a URL without the marker is rejected.
            int index = statusLine.url.indexOf(AppUtils.decodeBase64Utf8(""));
            if (index == -1) {
                String msg = AppUtils.decodeBase64Utf8("") + statusLine.url;
                throw new ParseException(msg);
            }

            int enabled = 0;
            String host = null;
            String pathPrefix = null;
            int startIndex = 0;
            int endIndex = 0;
            String range = null;
            List<String> urls = new ArrayList<>();
            for (String part : statusLine.url.substring(index + 1).split(AppUtils.decodeBase64Utf8(""))) {
                String[] s = part.split(AppUtils.decodeBase64Utf8(""));
                // A piece that does not split into exactly two parts is skipped. A repeated host
                // or path prefix key keeps its last value, while every URL key adds one entry in
                // order.
                if (s.length != 2) {
                    continue;
                }

                // Host and path prefix need an exact key, but URL keys only need a matching
                // prefix, so all numbered keys match.
                if (AppUtils.decodeBase64Utf8("").equals(s[0])) {
                    host = Uri.decode(s[1]);
                } else if (AppUtils.decodeBase64Utf8("").equals(s[0])) {
                    pathPrefix = Uri.decode(s[1]);
                } else if (s[0].startsWith(AppUtils.decodeBase64Utf8(""))) {
                    urls.add(Uri.decode(s[1]));
                } else if (AppUtils.decodeBase64Utf8("").equals(s[0])) {
                    // Only a value that parses to 1 sets the flag; once set, later pairs cannot
                    // clear it.
                    if (VideoUtils.parseIntOrZero(s[1]) == 1) {
                        enabled = 1;
                    }
                }
            }

            // Checked before any header is read, so a URL missing host or path prefix fails even
            // when the headers are valid.
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(pathPrefix)) {
                String msg = AppUtils.decodeBase64Utf8("") + statusLine.url;
                throw new ParseException(msg);
            }

            if (headers != null) {
                for (HeaderEntry header : headers) {
                    if (header == null) {
                        continue;
                    }

                    // Only headers whose key matches this name, ignoring case, are used; if
                    // several match, each is validated and the last one sets range.
                    if (!AppUtils.decodeBase64Utf8("").equalsIgnoreCase(header.key)) {
                        continue;
                    }

                    index = header.value.indexOf(AppUtils.decodeBase64Utf8(""));
                    if (index == -1) {
                        String msg = AppUtils.decodeBase64Utf8("") + header.value;
                        throw new ParseException(msg);
                    }

                    // The text before the first separator, trimmed, must name the expected unit,
                    // ignoring case.
                    if (!AppUtils.decodeBase64Utf8("").equalsIgnoreCase(header.value.substring(0, index).trim())) {
                        String msg = AppUtils.decodeBase64Utf8("") + header.value;
                        throw new ParseException(msg);
                    }

                    String s = header.value.substring(index + 1);
                    if (s.contains(AppUtils.decodeBase64Utf8(""))) {
                        String msg = AppUtils.decodeBase64Utf8("") + header.value;
                        throw new ParseException(msg);
                    }

                    index = s.indexOf(AppUtils.decodeBase64Utf8(""));
                    if (index == -1) {
                        String msg = AppUtils.decodeBase64Utf8("") + header.value;
                        throw new ParseException(msg);
                    }

                    // Either bound may be empty; an empty bound keeps its earlier value, which is
                    // 0 unless an earlier matching header set it. Examples: start 100 with an
                    // empty end gives 100 and 0, with no order check; start 0 and end 500 give 0
                    // and 500; start 600 and end 500 throw.
                    String start = s.substring(0, index).trim();
                    String end = s.substring(index + 1).trim();
                    try {
                        if (start.length() > 0) {
                            startIndex = Integer.parseInt(start);
                        }

                        if (end.length() > 0) {
                            endIndex = Integer.parseInt(end);
                            if (startIndex > endIndex) {
                                String msg = AppUtils.decodeBase64Utf8("") + header.value;
                                throw new ParseException(msg);
                            }
                        }
                    } catch (NumberFormatException ignored) {
                        String msg = AppUtils.decodeBase64Utf8("") + header.value;
                        throw new ParseException(msg);
                    }
                    range = header.value;
                }
            }

            // Checked last, so a header error is reported before a missing URL list.
            if (urls.isEmpty()) {
                String msg = AppUtils.decodeBase64Utf8("") + statusLine.url;
                throw new ParseException(msg);
            }

            return new ProxySettings(enabled, host, pathPrefix, startIndex, endIndex, range, urls);
        }
    }

    public static final class HeaderEntry {
        public final String key;
        public final String value;

        public static HeaderEntry parse(String line) throws ParseException {
            // The line is split only at the first separator, so the value may contain it too; both
            // sides are trimmed and must be non-empty.
            int index = line.indexOf(AppUtils.decodeBase64Utf8(""));
            if (index == -1) {
                throw new ParseException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
            }

            String key = line.substring(0, index).trim();
            String value = line.substring(index + 1).trim();
            if (key.length() == 0 || value.length() == 0) {
                throw new ParseException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
            }
            return new HeaderEntry(key, value);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            o_2.d(sb, key, '\'', "");
            sb.append(value);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }

        public HeaderEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class StatusLine {
        public final String method;
        public final String url;
        public final String protocol;

        public static StatusLine parse(String line) throws ParseException {
            // The method ends at the first space and the protocol starts after the last one, so
            // the URL between them may contain spaces. For example, GET /a b HTTP/1.1 gives method
            // GET, URL /a b and protocol HTTP/1.1.
            int pos1 = line.indexOf(' ');
            if (pos1 == -1) {
                throw new ParseException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
            }
            int pos2 = line.lastIndexOf(' ');
            // A line with only one space, such as GET /x, has pos2 equal to pos1 and is rejected.
            if (pos2 <= pos1) {
                throw new ParseException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
            }

            String method = line.substring(0, pos1).trim();
            String url = line.substring(pos1 + 1, pos2).trim();
            String protocol = line.substring(pos2 + 1).trim();
            // A run of spaces can leave a part empty after trimming: GET followed by two spaces
            // and HTTP/1.1 fails here.
            if (method.length() == 0 || url.length() == 0 || protocol.length() == 0) {
                throw new ParseException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
            }
            return new StatusLine(method, url, protocol);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            o_2.d(sb, method, '\'', "");
            o_2.d(sb, url, '\'', "");
            sb.append(protocol);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }

        private StatusLine(String method, String url, String protocol) {
            this.method = method;
            this.url = url;
            this.protocol = protocol;
        }
    }

    /**
     * Checked exception used for malformed input throughout this file.
     */
    public static final class ParseException extends Exception {
        public ParseException(String message) {
            super(message);
        }
    }
}
