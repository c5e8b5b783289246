// Stand-in for Pangle SDK internal class CreativeXmlParser (core loader parser): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.loader.parser;

import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.bid.AdEventTracker;
import org.xmlpull.v1.XmlPullParser;

public class CreativeXmlParser {
    public static void parseEvents(XmlPullParser xmlPullParser, AdEventTracker adEventTracker) {
    }

    public static void parseAdList(XmlPullParser xmlPullParser, AdBid adBid, int i, double d) {
    }
}
