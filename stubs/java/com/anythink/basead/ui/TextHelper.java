// Stand-in for com.anythink.basead.ui.TextHelper (AnyThink/TopOn SDK, internal).
package com.anythink.basead.ui;

public class TextHelper {
    public static String resolveText(String s, String s2) {
        return null;
    }
}
