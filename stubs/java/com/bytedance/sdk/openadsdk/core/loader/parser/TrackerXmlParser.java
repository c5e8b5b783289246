// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.loader.parser;

import com.bytedance.sdk.openadsdk.core.bid.VerificationResource;
import java.util.Set;
import org.xmlpull.v1.XmlPullParser;

public class TrackerXmlParser {
    public static Set<VerificationResource> parseTrackingEvents(XmlPullParser xmlPullParser) {
        return null;
    }
}
