// Stand-in for com.anythink.basead.ui.UrlJoiner (AnyThink/TopOn SDK, internal).
package com.anythink.basead.ui;

public class UrlJoiner {
    public static String join(String s, String s2) {
        return null;
    }
}
