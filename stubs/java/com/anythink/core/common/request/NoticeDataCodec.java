// Stand-in for com.anythink.core.common.request.NoticeDataCodec (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.request;

public class NoticeDataCodec {
    public static String decode(String s) {
        return null;
    }

    public static EncodeResult encode(String s, String s2) {
        return null;
    }
}
