// Stand-in for com.anythink.basead.ui.StringCodec (AnyThink/TopOn SDK internals; one more name of the three-string concat outline c_2.e).
package com.anythink.basead.ui;

public class StringCodec {
    public static String decode(String first, String second, String third) {
        return c_2.e(first, second, third);
    }
}
