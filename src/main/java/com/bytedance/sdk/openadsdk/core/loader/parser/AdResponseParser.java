/*
 * Parses one response element into a new AdBid by dispatching on each child's tag name. The
 * children give lists of offsets and show events, tracking events, a title, a request id and
 * nested body sections. Inside a body, CreativeXmlParser.parseAdList runs only while the bid's
 * landing URL is empty, and AdCreativeParser runs only while no secondary bid is set. Later
 * sections therefore cannot replace values already filled. Any other child is skipped. All offsets
 * in the caller's list are registered as load events on the tracker at the end.
 */
package com.bytedance.sdk.openadsdk.core.loader.parser;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.offset.Offset;

import app.util.AppUtils;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 响应级 XML 子树解析：各字段写入 {@link AdBid}，嵌套子树交由对应解析器处理，
 * 无法识别的元素跳过。
 */
public class AdResponseParser {

    public static AdBid parseResponse(Context ctx, XmlPullParser xp, List<Offset> slotId, int slotW, double slotH)
            throws IOException, XmlPullParserException {
        // Throws XmlPullParserException unless the parser is on the expected start tag.
        xp.require(XmlPullParser.START_TAG, XmlAdParser.namespace, AppUtils.decodeBase64Utf8(""));
        var bid = new AdBid();

        while (!(xp.next() == XmlPullParser.END_TAG && AppUtils.decodeBase64Utf8("").equals(xp.getName()))) {
            if (xp.getEventType() != XmlPullParser.START_TAG) continue;
            var name = xp.getName();
            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                // Parsed offsets are appended to the caller's list, which is modified in place and
                // may already hold entries.
                slotId.addAll(XmlAdParser.parseList(xp, name));

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                bid.getTracker().addShowEvents(XmlAdParser.parseList(xp, name));

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                bid.addTags(TrackerXmlParser.parseTrackingEvents(xp));

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                bid.setTitle(XmlAdParser.readText(xp, name));

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                bid.setRequestId(XmlAdParser.readText(xp, name));

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                // Enters the wrapper only while the landing URL or the secondary bid is still
                // missing.
                if (TextUtils.isEmpty(bid.getLandingUrl()) || bid.getSecondaryBid() == null) {
                    // The first end tag seen is the wrapper's own, because each child is consumed
                    // whole by parseResponseBody or skipElement.
                    while (xp.next() != XmlPullParser.END_TAG) {
                        if (xp.getEventType() != XmlPullParser.START_TAG) continue;
                        var innerName = xp.getName();
                        if (AppUtils.decodeBase64Utf8("").equals(innerName)) {
                            parseResponseBody(ctx, xp, bid, slotW, slotH);
                        } else {
                            XmlAdParser.skipElement(xp);
                        }
                    }
                } else {
                    // 两项均已取得，整段跳过
                    XmlAdParser.skipElement(xp);
                }

            } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                // Unlike the other loops, this one checks the event before advancing, starting
                // from the element's own start tag.
                while (!(xp.getEventType() == XmlPullParser.END_TAG
                        && AppUtils.decodeBase64Utf8("").equals(xp.getName()))) {
                    xp.next();
                    if (xp.getEventType() != XmlPullParser.START_TAG) continue;
                    var innerName = xp.getName();
                    if (AppUtils.decodeBase64Utf8("").equals(innerName)) {
                        bid.addTags(TrackerXmlParser.parseTrackingEvents(xp));
                    }
                }

            } else {
                XmlAdParser.skipElement(xp);
            }
        }
        // Includes offsets the caller passed in as well as those parsed above.
        bid.getTracker().addLoadEvents(slotId);
        return bid;
    }

    public static void parseResponseBody(Context ctx, XmlPullParser xp, AdBid bid, int slotW, double slotH)
            throws IOException, XmlPullParserException {
        // Each child is consumed whole, so the loop ends at this body element's own end tag.
        while (xp.next() != XmlPullParser.END_TAG) {
            if (xp.getEventType() != XmlPullParser.START_TAG) continue;
            if (AppUtils.decodeBase64Utf8("").equals(xp.getName()) && TextUtils.isEmpty(bid.getLandingUrl())) {
                // slotW and slotH are passed through unchanged from parseResponse.
                CreativeXmlParser.parseAdList(xp, bid, slotW, slotH);
            } else if (AppUtils.decodeBase64Utf8("").equals(xp.getName())
                    && bid.getSecondaryBid() == null) {
                bid.setSecondaryBid(AdCreativeParser.parseBestCreative(ctx, xp));
            } else {
                XmlAdParser.skipElement(xp);
            }
        }
    }
}
