// Stand-in for Pangle SDK internal class TrackerXmlParser (core loader parser): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.loader.parser;

import com.bytedance.sdk.openadsdk.core.bid.VerificationResource;
import java.util.Set;
import org.xmlpull.v1.XmlPullParser;

public class TrackerXmlParser {
    public static Set<VerificationResource> parseTrackingEvents(XmlPullParser xmlPullParser) {
        return null;
    }
}
