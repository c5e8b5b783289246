// Stand-in for com.anythink.basead.ui.UrlJoiner (AnyThink/TopOn SDK internals; one more name of the two-string concat outline c_2.d).
package com.anythink.basead.ui;

public class UrlJoiner {
    public static String join(String first, String second) {
        return c_2.d(first, second);
    }
}
