// Stand-in for com.anythink.expressad.out.UrlSigner (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

public class UrlSigner {
    private static UrlSigner instance;

    public static synchronized UrlSigner getInstance() {
        if (instance == null) {
            instance = new UrlSigner();
        }
        return instance;
    }

    public String sign(String s, String s2) {
        return null;
    }
}
