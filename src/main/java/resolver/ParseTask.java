/*
 * Network callback that scans a response with one of the two UrlPatterns and, on a match, sends a
 * follow-up request. The primary pattern is used only when url equals a decoded name; otherwise
 * the secondary one is used. The first capture group and a cookie from CookieUtils go into the
 * request headers. The request is sent through RequestSender under ItemParser.tagKey, with an
 * ItemsResponseListener built from the request's parser and callback. No match, cancel and run
 * send nothing.
 */
package resolver;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.feed.network.FeedCallback;
import app.feed.network.ItemParser;
import app.feed.network.ItemsResponseListener;
import app.io.CookieUtils;
import app.util.AppUtils;
import app.network.Callback;
import app.network.RequestSender;

public final class ParseTask implements Callback {
    public final UrlPatterns parser;
    public final ParseListener request;
    public final String url;

    /**
     * request is typed as ParseListener but is always assigned an app.feed.network.ParseTask,
     * which is why the casts below hold.
     */
    public ParseTask(UrlPatterns parser, app.feed.network.ParseTask request, String url) {
        this.parser = parser;
        this.request = request;
        this.url = url;
    }

    @Override
    public final void onSuccess(String response) {
        UrlPatterns parser = this.parser;
        String text = url;
        ParseListener listener = request;

        String primaryName = AppUtils.decodeBase64Utf8("");

        Pattern patternToUse = primaryName.equals(text) ? parser.primaryPattern : parser.secondaryPattern;

        Matcher matcher = patternToUse.matcher(response);
        if (matcher.find()) {
            String segmentA = matcher.group(1);

            if (matcher.groupCount() > 1) {
                String segmentB = matcher.group(2);
            }

            app.feed.network.ParseTask task = (app.feed.network.ParseTask) listener;
            ItemParser downloader = task.parser;
            FeedCallback downloadCallback = task.callback;

            RequestSender client = RequestSender.Holder.INSTANCE;
            String requestId = ItemParser.tagKey;

            // The header map gets two entries: a cookie value under one decoded header name, and
            // the first capture group under another.
            HashMap<String, String> headers = new HashMap<>();
            String headerKey = AppUtils.decodeBase64Utf8("");
            String[] TOKEN_DOMAINS = CookieUtils.domains;
            CookieUtils holder = CookieUtils.Holder.instance;
            String cookieName = AppUtils.decodeBase64Utf8("");
            String cookie = CookieUtils.getCookie(cookieName);
            headers.put(headerKey, cookie);
            headers.put(AppUtils.decodeBase64Utf8(""), segmentA);

            client.send(requestId, headers, new ItemsResponseListener(downloader, downloadCallback));
        } else {
            FeedCallback callback = ((app.feed.network.ParseTask) listener).callback;
            Object verifier = callback;

            String stats = AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void run() {
        Object main = ((app.feed.network.ParseTask) request).callback;
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }
}
