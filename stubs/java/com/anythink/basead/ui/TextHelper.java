// Stand-in for com.anythink.basead.ui.TextHelper (AnyThink/TopOn SDK internals; one more name of the two-string concat outline c_2.d).
package com.anythink.basead.ui;

public class TextHelper {
    public static String resolveText(String first, String second) {
        return c_2.d(first, second);
    }
}
