/*
 * Parses an ad markup string into an AdBid and follows nested references by fetching content and
 * parsing it again through loadAd. loadAd wraps the string in a pull parser and hands the root
 * element to parseAdElement. parseAdElement scans for an error URL and a fill element, and passes
 * that element's children either to AdResponseParser or to parseItem. parseItem collects tracking
 * events and a secondary bid, then calls loadAd again on the fetched content. The inherited
 * errorCode and retryCount fields are shared by all these calls, and recordResult copies them into
 * state after every loadAd parse attempt. The static helpers read text, skip elements and turn
 * strings into Offset lists.
 */
package com.bytedance.sdk.openadsdk.core.loader.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import app.util.AppUtils;
import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.bid.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.bid.BaseAdBid;
import com.bytedance.sdk.openadsdk.core.loader.AdLoader2;
import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.core.report.params.AdSizeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlAdParser extends AdLoader2 {

    /**
     * Passed as the namespace to require and getAttributeValue; null lets them match without
     * checking the namespace.
     */
    public static final String namespace = null;

    public XmlAdParser(Context context, int widthDp, int aspectRatio) {
        super(context, widthDp, aspectRatio);
    }

    /**
     * Empty or null url yields a new mutable empty list; otherwise the result is an immutable
     * one-element list, so callers must not add to a non-empty result.
     */
    private static List<Offset> buildList(String url,
            boolean black) {
        if (!TextUtils.isEmpty(url)) {
            Offset offset = new Offset.Builder(url)
                    .setEnabled(black)
                    .build();
            return Collections.singletonList(offset);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reads the element's trimmed text with readText, which leaves the parser on its end tag, and
     * wraps it as at most one Offset with enabled set to false.
     */
    public static List<Offset> parseList(XmlPullParser parser, final String tag)
            throws IOException, XmlPullParserException {

        return toList(readText(parser, tag));
    }

    /**
     * Creates state lazily, then stores errorCode in state.width and retryCount in state.height.
     * fromCache is updated only when an ad exists, and becomes true when the ad's tracker holds no
     * show events.
     */
    private void recordResult(AdBid ad) {
        if (this.state == null) {
            this.state = new LoadState();
        }
        this.state.width = errorCode;
        this.state.height = retryCount;
        if (ad != null) {
            this.state.fromCache = ad.getTracker().showEvents.size() <= 0;
        }
    }

    /**
     * Does nothing for an empty url. Otherwise it sends one Offset for it, using NESTED params
     * when retryCount is positive and ROOT at the top level.
     */
    private void reportError(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<Offset> eventList = Offset.fillParams(
                Collections.singletonList(new Offset.Builder(url).build()),
                retryCount > 0 ? ReportParamSource.NESTED : ReportParamSource.ROOT,
                -1L,
                null);
        Offset.track(eventList, null);
    }

    private static List<Offset> toList(String url) {
        return buildList(url, false);
    }

    /**
     * Requires the parser to be on a start tag and consumes everything through the matching end
     * tag. For <a><b/></a>, depth goes 1, 2, 1, 0 and the parser stops on </a>.
     */
    public static void skipElement(XmlPullParser parser)
            throws IOException, XmlPullParserException {

        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        //当上一个元素是开始标签时，depth为1，以此判断某个元素是否已完结
        int depth = 1;
        while (0 != depth) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Advances until the current event is eventType on an element named tag, or until the document
     * ends. It does not move if the parser already matches, and tag must be non-null.
     */
    public static void skipUntil(XmlPullParser parser, final String tag, int eventType)
            throws IOException, XmlPullParserException {

        while (parser.getEventType() != XmlPullParser.END_DOCUMENT
                && !(tag.equals(parser.getName()) && parser.getEventType() == eventType)) {

            parser.next();
        }
    }

    /**
     * Uses Integer.MIN_VALUE as a sentinel for empty or unparsable text: "42" gives 42, but "4.2"
     * gives Integer.MIN_VALUE.
     */
    public final static int parseIntOrMin(final String valueText) {
        if (TextUtils.isEmpty(valueText)) {
            return Integer.MIN_VALUE;
        }
        int value = Integer.MIN_VALUE;
        try {
            value = Integer.parseInt(valueText);
        } catch (NumberFormatException e) {
            // do nothing
        }
        return value;
    }

    /**
     * 解析xml中<ad></><ad></><ad></>标签对
     * 获取一个完可用广告位数据
     */
    private AdBid parseAdElement(XmlPullParser parser, List<Offset> offerUrls)
            throws IOException, XmlPullParserException {

        // Expects the parser on the root start tag positioned by loadAd. Returns the first usable
        // AdBid, or null with errorCode set.
        parser.require(XmlPullParser.START_TAG, namespace, AppUtils.decodeBase64Utf8(""));
        boolean hasFillResponse = false;
        String errorUrl = null;
        // Only start tags are acted on; each unmatched child is skipped whole so the loop resumes
        // after its end tag.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (AppUtils.decodeBase64Utf8("").equals(name)) {
                //广告错误地质
                errorUrl = readText(parser, name);
                // 素材类型
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                String adType = parser.getAttributeValue(namespace, AppUtils.decodeBase64Utf8(""));
                // Children are read only when isRetryAllowed accepts the attribute value; the
                // inner loop ends on this element's end tag.
                if (isRetryAllowed(adType)) {
                    while (!(parser.next() == XmlPullParser.END_TAG && AppUtils.decodeBase64Utf8("").equals(parser.getName()))) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String subName = parser.getName();
                        if (AppUtils.decodeBase64Utf8("").equals(subName)) {
                            // 广告位响应
                            AdBid ad = AdResponseParser.parseResponse(appContext, parser, offerUrls, widthDp, aspectRatio);
                            if (ad != null) {
                                // A response without a landing URL is rejected with -6 instead of
                                // being returned.
                                if (TextUtils.isEmpty(ad.getLandingUrl())) {
                                    errorCode = -6;
                                    return null;
                                }
                                return ad;
                            }
                        } else if (AppUtils.decodeBase64Utf8("").equals(subName)) {
                            // 广告创意
                            AdBid ad = parseItem(parser, offerUrls);
                            if (ad != null) {
                                return ad;
                            }
                        } else {
                            skipElement(parser);
                        }
                    }
                } else {
                    skipElement(parser);
                }
                // Records that the fill element was seen even if it produced no ad, so -4 and the
                // error report apply only to markup that lacks one.
                hasFillResponse = true;
            } else {
                skipElement(parser);
            }
        }
        if (!hasFillResponse) {
            errorCode = -4;
            // 上报错误地址
            reportError(errorUrl);
        }
        // Keeps any code set deeper down, such as -2 from parseItem or a code left by a nested
        // loadAd, and uses -5 only when nothing set one.
        if (errorCode == 0) {
            errorCode = -5;
        }
        return null;
    }

    public final static String readText(XmlPullParser parser,
            final String tagName) throws IOException, XmlPullParserException {

        // For text content, returns it trimmed; for an empty element, returns "". The parser ends
        // on the matching end tag, and the call throws if a child element comes before it.
        parser.require(XmlPullParser.START_TAG, namespace, tagName);
        String content = "";
        if (parser.next() == XmlPullParser.TEXT) {
            content = parser.getText().trim();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, namespace, tagName);
        return content;
    }

    /**
     * Mutable holder that pairs a tag and a match kind and mode with item and extra Offset lists
     * built from raw strings.
     */
    public static class ParseResult {

        public String tag;
        public final List<Offset> items = new ArrayList<>();
        public final List<Offset> extras = new ArrayList<>();
        public String text;
        /**
         * Float.MIN_VALUE is the smallest positive float, not a negative number, so this default
         * sits just above zero.
         */
        public float ratio = Float.MIN_VALUE;
        public AdSizeUtils.MatchLevel kind;
        public AdSizeUtils.MatchSource mode;

        public ParseResult() {
        }

        public ParseResult(String tag, AdSizeUtils.MatchLevel kind,
                AdSizeUtils.MatchSource mode) {
            setValues(tag, kind, mode);
        }

        public void addItem(String offer) {
            items.add(new Offset.Builder(offer).build());
        }

        public void setValues(String tag, AdSizeUtils.MatchLevel kind,
                AdSizeUtils.MatchSource mode) {
            this.tag = tag;
            this.kind = kind;
            this.mode = mode;
        }

        public void addExtra(String offer) {
            extras.add(new Offset.Builder(offer).build());
        }
    }

    /**
     * 解析xml中<ad></><ad></><ad></>标签对
     * 获取一个完可用广告位数据
     */
    private AdBid parseItem(XmlPullParser parser, List<Offset> urlList)
            throws IOException, XmlPullParserException {

        // Stops descending once retryCount reaches 5, skipping the whole element so the caller's
        // loop stays aligned.
        if (retryCount >= 5) {
            skipElement(parser);
            return null;
        }
        final AdEventTracker tracker = new AdEventTracker(null);
        String contentUrl = null;
        BaseAdBid personBid = null;
        // Runs until this element's end tag; next is called first because the parser starts on the
        // element's own start tag.
        while (!(parser.getEventType() == XmlPullParser.END_TAG && AppUtils.decodeBase64Utf8("").equals(parser.getName()))) {
            parser.next();
            //开始解析Ad标签下的其他标签元素
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            final String name = parser.getName();
            if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // 交互数据url
                final String contentText = readText(parser, AppUtils.decodeBase64Utf8(""));
                //这里要处理http内容
                contentUrl = fetchContent(contentText, urlList);
                // Without fetched content, the rest of the element is skipped up to its end tag
                // and -2 is reported.
                if (TextUtils.isEmpty(contentUrl)) {
                    skipUntil(parser, AppUtils.decodeBase64Utf8(""), XmlPullParser.END_TAG);
                    errorCode = -2;
                    return null;
                }
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // 落地页地址(http地址)标签
                urlList.add(new Offset.Builder(readText(parser, AppUtils.decodeBase64Utf8(""))).build());
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // show埋点url
                List<Offset> eventList = parseList(parser, parser.getName());
                tracker.addShowEvents(eventList);
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // 播放完成埋点url
                List<Offset> eventList = parseList(parser, AppUtils.decodeBase64Utf8(""));
                tracker.addFinishEvents(eventList);
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // 播放标签埋点事件
                CreativeXmlParser.parseEvents(parser, tracker);
            } else if (AppUtils.decodeBase64Utf8("").equals(name)) {
                // 可选参数
                personBid = AdCreativeParser.parseBestCreative(appContext, parser);
            }
        }
        // Parses the fetched content recursively through loadAd, which resets errorCode. If no
        // content child was present, contentUrl is null and loadAd reports -2.
        AdBid ad = loadAd(contentUrl, urlList);
        if (ad != null) {
            // This element's secondary bid is used only when the nested ad has none, and this
            // element's events are merged into the nested ad's tracker.
            if (ad.getSecondaryBid() == null) {
                ad.setSecondaryBid(personBid);
            }
            ad.getTracker().merge(tracker);
        }
        return ad;
    }

    @Override
    public AdBid loadAd(String videoUrl, List<Offset> codeUrls) {

        // Clears errorCode so every call, nested ones included, starts fresh; -1 and -2 are held
        // in error and written only at the end.
        errorCode = 0;
        int error = 0;
        if (appContext == null) {
            error = -1;
        } else if (TextUtils.isEmpty(videoUrl)) {
            error = -2;
        } else {
            AdBid ad = null;
            InputStream input = null;
            try {
                // The input is markup text, not a URL; it is encoded with the decoded charset name
                // and parsed with one parser feature turned off.
                input = new ByteArrayInputStream(
                        videoUrl.getBytes(AppUtils.decodeBase64Utf8("")));
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(AppUtils.decodeBase64Utf8(""), false);
                parser.setInput(input, AppUtils.decodeBase64Utf8(""));
                // Moves to the root start tag, which parseAdElement requires.
                parser.nextTag();
                ad = parseAdElement(parser, codeUrls);
                recordResult(ad);
                return ad;
            } catch (Exception e) {
                errorCode = -3;
                recordResult(null);
                return null;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        // do nothing
                    }
                }
            }
        }
        errorCode = error;
        return null;
    }
}
