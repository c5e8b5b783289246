// Stand-in for com.anythink.expressad.out.UrlSigner (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class UrlSigner {
    public static UrlSigner getInstance() {
        return null;
    }

    public String sign(String s, String s2) {
        return null;
    }
}
