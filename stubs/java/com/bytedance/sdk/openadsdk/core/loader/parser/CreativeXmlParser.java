// Stand-in for Pangle SDK internal class CreativeXmlParser (core loader parser): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.loader.parser;

import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.bid.AdEventTracker;
import org.xmlpull.v1.XmlPullParser;
import p14m.R941;
import p14m.R943;

public class CreativeXmlParser {
    public static R941 parseEvents(XmlPullParser xmlPullParser, AdEventTracker adEventTracker) {
        return null;
    }

    public static R943 parseAdList(XmlPullParser xmlPullParser, AdBid adBid, int i, double d) {
        return null;
    }
}
