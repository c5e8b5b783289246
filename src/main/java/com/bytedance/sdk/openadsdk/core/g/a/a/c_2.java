/*
 * Reads ad markup from an XmlPullParser and fills creative objects from nested elements. The
 * public four-argument a(parser, creative, slotWidth, slotAspectRatio) is the entry point. It
 * sends each child start tag to one of several readers: a private url picker, the time reader b, a
 * tracking-event reader, an extension reader, or a(parser), which returns one g.b_2. Tag and
 * attribute names come from AppUtils.decodeBase64Utf8 and are compared by hash code and then by
 * equals. Each looping reader calls next() on the shared parser until the end tag with its own
 * decoded name, so the caller resumes after that element.
 */
package com.bytedance.sdk.openadsdk.core.g.a.a;

import android.text.TextUtils;

import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static methods and no fields; every method takes the caller's parser and advances it
 * in place.
 */
public class c_2 {


    /**
     * Builds at most one g.b_2 from the candidate children of the current element and returns null
     * if none qualifies. A candidate is read only when its width and height both lie in 1..300:
     * 300x250 is read, while 320x50 goes to e_2.a. Inside a candidate, result keeps one resource
     * by priority. Case 2 always replaces it, case 0 replaces only a null result or one made by
     * case 1, and case 1 fills only a null result.
     */
    public static com.bytedance.sdk.openadsdk.core.g.b_2 a(XmlPullParser parser) throws IOException, XmlPullParserException {
        com.bytedance.sdk.openadsdk.core.g.b_2 creative = null;
        // The current event is tested before next() is called, so the loop may begin on the
        // opening tag and stops on the matching end tag.
        while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
            parser.next();
            if (parser.getEventType() != XmlPullParser.START_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) continue;
            String ns = e_2.g;
            int width = e_2.b(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
            int heigth = e_2.b(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
            // Both bounds are inclusive. A zero or negative width or height, for example from a
            // missing attribute, sends the whole candidate to the else branch.
            if (width > 0 && width <= 300 && heigth > 0 && heigth <= 300) {
                // start and end are not checked here; they pass unchanged into the g.b_2
                // constructor.
                int start = com.bytedance.sdk.openadsdk.core.g.b.a_2.a(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
                int end = com.bytedance.sdk.openadsdk.core.g.b.a_2.a(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
                // Case 3 adds trackers to ImpressionOffset and case 4 adds them to ClickOffset.
                // Both lists go to the constructor in that order, even when they are empty.
                List<com.bytedance.sdk.openadsdk.core.g.b.c_2> ImpressionOffset = new ArrayList<>();
                List<com.bytedance.sdk.openadsdk.core.g.b.c_2> ClickOffset = new ArrayList<>();
                String data = null;
                e_2.a_2 result = null;
                // Reads the candidate's children until its end tag. A name matching no case leaves
                // index at -1, and the default branch passes that child to e_2.a.
                while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    String name = parser.getName();
                    // tag names are matched by hash code first, then by the decoded text
                    int index = -1;
                    switch (name.hashCode()) {
                        case -1044238411:
                            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                                index = 4;
                            }
                            break;
                        case -375340334:
                            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                                index = 1;
                            }
                            break;
                        case 676623548:
                            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                                index = 2;
                            }
                            break;
                        case 1030746596:
                            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                                index = 3;
                            }
                            break;
                        case 1928285401:
                            if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                                index = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 2:
                            // The type attribute is lower-cased, so membership in g.c.a_2.a and
                            // g.c.a_2.b ignores case. The text is read only for types in one of
                            // those sets; for any other type resource stays null, but a result is
                            // still built. Level is a_3.b for set a and a_3.c for everything else.
                            String creativeType = parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")).toLowerCase();
                            String resource = null;
                            if (com.bytedance.sdk.openadsdk.core.g.c.a_2.a.contains(creativeType) || com.bytedance.sdk.openadsdk.core.g.c.a_2.b.contains(creativeType)) {
                                resource = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                            }
                            com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3 level = com.bytedance.sdk.openadsdk.core.g.c.a_2.a.contains(creativeType) ? com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3.b : com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3.c;
                            result = new e_2.a_2(resource, level, com.bytedance.sdk.openadsdk.core.g.c.a_2.b_2.b);
                            break;
                        case 4:
                            com.bytedance.sdk.openadsdk.core.g.b.c_2 impressionOffset = new com.bytedance.sdk.openadsdk.core.g.b.c_2.a_2(e_2.b(parser, AppUtils.decodeBase64Utf8(""))).a();
                            ClickOffset.add(impressionOffset);
                            break;
                        case 3:
                            // Walks this child's own children up to its end tag. One kind of
                            // grandchild sets data, with a later one overwriting an earlier one,
                            // and each grandchild of the other kind adds a tracker to
                            // ImpressionOffset.
                            while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
                                if (parser.getEventType() == XmlPullParser.START_TAG) {
                                    if (parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
                                        data = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                                    } else if (parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
                                        com.bytedance.sdk.openadsdk.core.g.b.c_2 impressionOffset2 = new com.bytedance.sdk.openadsdk.core.g.b.c_2.a_2(e_2.b(parser, AppUtils.decodeBase64Utf8(""))).a();
                                        ImpressionOffset.add(impressionOffset2);
                                    }
                                }
                            }
                            break;
                        case 1:
                            // A case 1 element that arrives after any resource is already held is
                            // passed to e_2.a and does not change result.
                            if (result == null) {
                                String candidates = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                                result = new e_2.a_2(candidates, com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3.a, com.bytedance.sdk.openadsdk.core.g.c.a_2.b_2.c);
                            } else {
                                e_2.a(parser);
                            }
                            break;
                        case 0:
                            // Because of the b_2.c test, this kind overrides a case 1 result but
                            // not a case 2 or earlier case 0 result. The order 1 then 0 ends with
                            // a b_2.a result, while the order 2 then 0 keeps the case 2 result.
                            if (result == null || result.c == com.bytedance.sdk.openadsdk.core.g.c.a_2.b_2.c) {
                                String creativeSize = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                                result = new e_2.a_2(creativeSize, com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3.a, com.bytedance.sdk.openadsdk.core.g.c.a_2.b_2.a);
                            } else {
                                e_2.a(parser);
                            }
                            break;
                        default:
                            e_2.a(parser);
                    }
                }
                // A candidate that produced no resource leaves creative as it was. A later
                // qualifying candidate replaces creative only while the held creative has an empty
                // f().
                if (result != null) {
                    if (creative == null || TextUtils.isEmpty(creative.f())) {
                        // The constructor receives the result fields in the order b, c, a.
                        creative = new com.bytedance.sdk.openadsdk.core.g.b_2(width, heigth, start, end, result.b, result.c, result.a, ImpressionOffset, ClickOffset, data);
                        e_2.a(parser, AppUtils.decodeBase64Utf8(""), XmlPullParser.END_TAG);
                    }
                }
            } else {
                e_2.a(parser);
            }
        }
        return creative;
    }

    /**
     * Chooses one child by the score from g.c.d_2.a and writes its url and size into builder. A
     * child is skipped unless its width and height are positive, its type is in g.c.d_2.a and its
     * url text is non-empty. Since bestScore starts at negative infinity, the first valid child
     * wins unless a later one scores strictly higher, and ties keep the earlier child.
     */
    private static String a(XmlPullParser parser, int slotWidth, double slotAspectRatio, com.bytedance.sdk.openadsdk.core.g.a_2 builder) throws IOException, XmlPullParserException {
        String result = null;
        // These sentinels are never written to builder, because builder is updated only when a url
        // was chosen.
        int imageWidth = Integer.MIN_VALUE;
        int imageHeight = Integer.MIN_VALUE;
        double bestScore = Double.NEGATIVE_INFINITY;
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
            if (parser.getEventType() != XmlPullParser.START_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8("")))
                continue;
            String ns = e_2.g;
            String type = parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8(""));
            int width = e_2.b(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
            int height = e_2.b(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
            int bitRate = e_2.b(parser.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
            String url = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
            if (width <= 0 || height <= 0) continue;
            if (!com.bytedance.sdk.openadsdk.core.g.c.d_2.a.contains(type) || TextUtils.isEmpty(url)) continue;

            // slotWidth and slotAspectRatio come unchanged from the public entry method, so the
            // ranking depends on the caller's slot.
            double score = com.bytedance.sdk.openadsdk.core.g.c.d_2.a(slotWidth, slotAspectRatio, width, height, bitRate, type);
            if (score > bestScore) {
                bestScore = score;
                imageWidth = width;
                imageHeight = height;
                result = url;
            }
        }

        // If no child qualified, builder is left untouched and null is returned.
        if (result != null && !TextUtils.isEmpty(result)) {
            builder.d(result);
            builder.a(imageWidth);
            builder.b(imageHeight);
        }
        return result;
    }

    /**
     * Handles two kinds of child. One kind gives a tracker list from e_2.a that is passed to
     * creative.a().g. The other kind gives text that is passed to creative.c, where a repeated
     * child overwrites it through the later call. Any other child goes to e_2.a.
     */
    private static void a(XmlPullParser parser, com.bytedance.sdk.openadsdk.core.g.a_2 creative) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode == -617879491 && name.equals(AppUtils.decodeBase64Utf8(""))) {
                index = 0;
            } else if (hashCode == 2107600959 && name.equals(AppUtils.decodeBase64Utf8(""))) {
                index = 1;
            }
            switch (index) {
                case 1:
                    List<com.bytedance.sdk.openadsdk.core.g.b.c_2> list = e_2.a(parser, AppUtils.decodeBase64Utf8(""));
                    creative.a().g(list);
                    break;
                case 0:
                    creative.c(e_2.b(parser, AppUtils.decodeBase64Utf8("")));
                    break;
                default:
                    e_2.a(parser);
                    break;
            }
        }
    }

    /**
     * Entry point for one creative-level element. Children are handled in document order, so
     * anything before the url-picking child (case 3) is always parsed.
     */
    public static void a(XmlPullParser parser, com.bytedance.sdk.openadsdk.core.g.a_2 creative, int slotWidth, double slotAspectRatio) throws IOException, XmlPullParserException {
        boolean hasMetaTag = false;
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            // Once the case 3 child has been handled, an empty creative.g() makes every later
            // child go to e_2.a instead of being parsed.
            if (hasMetaTag && TextUtils.isEmpty(creative.g())) {
                e_2.a(parser);
                continue;
            }
            String name = parser.getName();
            int index = -1;
            switch (name.hashCode()) {
                case -2049897434:
                    if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 2;
                    }
                    break;
                case -1927368268:
                    if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 0;
                    }
                    break;
                case -385055469:
                    if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 3;
                    }
                    break;
                case 70476538:
                    if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 4;
                    }
                    break;
                case 611554000:
                    if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 3:
                    a(parser, slotWidth, slotAspectRatio, creative);
                    hasMetaTag = true;
                    break;
                case 0:
                    // b returns a time in seconds, or 0.0 on bad text, and creative.a(double)
                    // stores that value as it is.
                    double price = b(parser);
                    creative.a(price);
                    break;
                case 1:
                    // Passes the object from creative.a() to the matching two-argument a overload;
                    // the tracking-event reader below takes a g.d_2.
                    a(parser, creative.a());
                    break;
                case 4:
                    com.bytedance.sdk.openadsdk.core.g.b_2 bidDtail = a(parser);
                    // Only the first non-null detail is kept; once creative.b() is set, later
                    // results are discarded.
                    if (bidDtail != null && creative.b() == null) {
                        creative.a(bidDtail);
                    }
                    break;
                case 2:
                    a(parser, creative);
                    break;
                default:
                    e_2.a(parser);
                    break;
            }
        }
    }

    /**
     * Sends each tracking child to eventList according to its event attribute. Indexes 0 and 1
     * store one url with offset 0L, and indexes 2 to 4 store a url at the fractions 0.25, 0.5 and
     * 0.75. Every other known index reads a tracker list through c and hands it to its own setter
     * on eventList.
     */
    public static void a(XmlPullParser parser, com.bytedance.sdk.openadsdk.core.g.d_2 eventList) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(AppUtils.decodeBase64Utf8(""))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            if (AppUtils.decodeBase64Utf8("").equals(name)) {
                String event = parser.getAttributeValue(e_2.g, AppUtils.decodeBase64Utf8(""));
                // A child whose event attribute is empty or absent is stepped past to its end tag,
                // and nothing is recorded for it.
                if (TextUtils.isEmpty(event)) {
                    e_2.a(parser, AppUtils.decodeBase64Utf8(""), XmlPullParser.END_TAG);
                    continue;
                }
                int index = -1;
                switch (event.hashCode()) {
                    case -1638835128:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 3;
                        }
                        break;
                    case -1337830390:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 4;
                        }
                        break;
                    case -934426579:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 9;
                        }
                        break;
                    case -840405966:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 11;
                        }
                        break;
                    case -599445191:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 5;
                        }
                        break;
                    case 3363353:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 10;
                        }
                        break;
                    case 3532159:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 7;
                        }
                        break;
                    case 94756344:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 6;
                        }
                        break;
                    case 106440182:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 8;
                        }
                        break;
                    case 109757538:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 1;
                        }
                        break;
                    case 560220243:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 2;
                        }
                        break;
                    case 1778167540:
                        if (event.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 0;
                        }
                        break;
                    default:
                        break;
                }
                // An event value matching no case leaves index at -1, so nothing is recorded for
                // that child.
                switch (index) {
                    case 0:
                    case 1:
                        String url = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                        eventList.a(url, 0L);
                        break;
                    case 5:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> stopList = c(parser);
                        eventList.d(stopList);
                        break;
                    case 6:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> resumeList = c(parser);
                        eventList.e(resumeList);
                        break;
                    case 2:
                        String progressUrl = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                        eventList.a(progressUrl, 0.25f);
                        break;
                    case 3:
                        progressUrl = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                        eventList.a(progressUrl, 0.5f);
                        break;
                    case 4:
                        progressUrl = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                        eventList.a(progressUrl, 0.75f);
                        break;
                    case 7:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> finishList = c(parser);
                        eventList.f(finishList);
                        break;
                    case 8:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> closeList = c(parser);
                        eventList.b(closeList);
                        break;
                    case 9:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> skipList = c(parser);
                        eventList.c(skipList);
                        break;
                    case 10:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> playList = c(parser);
                        eventList.k(playList);
                        break;
                    case 11:
                        List<com.bytedance.sdk.openadsdk.core.g.b.c_2> clickList = c(parser);
                        eventList.l(clickList);
                        break;
                    default:
                        break;

                }
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                parser.nextTag();
            } else {
                e_2.a(parser);
            }
        }
    }

    /**
     * Splits the text into exactly three fields, read as hours, minutes and seconds, and returns
     * the total in seconds. For example, the fields 1, 2 and 3.5 give 3600 + 120 + 3.5 = 3723.5.
     * Any other field count, or a field that fails to parse, returns 0.0.
     */
    public static double b(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
        String[] timeArray = text.split(AppUtils.decodeBase64Utf8(""));
        if (timeArray.length == 3) {
            float duration;
            float seconds;
            try {
                // Hours and minutes must be whole numbers for Integer.parseInt; only the seconds
                // field may have a fraction.
                int hours = Integer.parseInt(timeArray[0].trim()) * 60 * 60;
                // duration is a float, so the sum is computed in float and only widened to double
                // on return.
                duration = Integer.parseInt(timeArray[1].trim()) * 60 + hours;
                seconds = Float.parseFloat(timeArray[2].trim());
            } catch (Exception ignored) {
                return 0.0;
            }
            return duration + seconds;
        }
        return 0.0;
    }

    /**
     * Every list-valued event case shares this reader, so each one reads its trackers under the
     * same child name.
     */
    private static List<com.bytedance.sdk.openadsdk.core.g.b.c_2> c(XmlPullParser parser) throws IOException, XmlPullParserException {
        return e_2.a(parser, AppUtils.decodeBase64Utf8(""));
    }

}
