/*
 * Collects verification resources from the children of the current element into a set and returns
 * an empty set for a null parser. For each matching child it reads a vendor attribute and then a
 * url, an api value and a parameter value from the child's own children. url and parameter are
 * taken only when an attribute equals the decoded value. A j_2 is built through j_2.a only for a
 * non-empty url, and null results are dropped.
 */
package com.bytedance.sdk.openadsdk.core.g.a.a;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.bid.j_2;

import app.util.AppUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class d_2 {

    public static Set<j_2> a(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser == null) {
            return new HashSet<>();
        }
        Set<j_2> verificationResources = new HashSet<>();
        // The loop stops at the first end tag it meets. Only a matching child is read through to
        // its own end tag inside the loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (AppUtils.decodeBase64Utf8("").equals(name)) {
                String vendor = parser.getAttributeValue(e_2.g, AppUtils.decodeBase64Utf8(""));
                String url = null;
                String api = null;
                String parameter = null;
                // The current event is tested before next() is called, so reading starts on the
                // child's opening tag and runs to its end tag. A repeated grandchild overwrites
                // the value taken earlier.
                while (parser.getEventType() != XmlPullParser.END_TAG || !AppUtils.decodeBase64Utf8("").equals(parser.getName())) {
                    parser.next();
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String adParam = parser.getName();
                    // tag names are matched by hash code first, then by the decoded text
                    int index = -1;
                    int hashCode = adParam.hashCode();
                    if (hashCode == 1561251035 && adParam.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 0;
                    } else if (hashCode == 1335132887 && adParam.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 1;
                    } else if (hashCode == 1749252741 && adParam.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 2;
                    }
                    switch (index) {
                        case 0:
                            // When the attribute does not match, the grandchild is ignored and url
                            // keeps any earlier value; case 1 applies the same rule to parameter.
                            if (!AppUtils.decodeBase64Utf8("").equals(parser.getAttributeValue(e_2.g, AppUtils.decodeBase64Utf8("")))) {
                                break;
                            }
                            url = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                            break;
                        case 1:
                            if (!AppUtils.decodeBase64Utf8("").equals(parser.getAttributeValue(e_2.g, AppUtils.decodeBase64Utf8("")))) {
                                break;
                            }
                            parameter = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                            break;
                        case 2:
                            api = e_2.b(parser, AppUtils.decodeBase64Utf8(""));
                            break;
                        default:
                            break;
                    }
                }
                // A child without url text adds nothing, even if vendor, api or parameter were
                // found.
                if (!TextUtils.isEmpty(url)) {
                    j_2 resource = j_2.a(AppUtils.decodeBase64Utf8(""), url, vendor, api, parameter);
                    if (resource != null) {
                        // The result is a HashSet, so duplicates merge only as far as j_2's equals
                        // and hashCode allow.
                        verificationResources.add(resource);
                    }
                }
            } else {
                // Children with any other name are passed to e_2.a and add nothing to the set.
                e_2.a(parser);
            }
        }

        return verificationResources;
    }
}
