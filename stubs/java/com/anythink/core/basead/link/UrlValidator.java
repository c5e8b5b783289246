// Stand-in for com.anythink.core.basead.link.UrlValidator (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.link;

import android.content.Context;

public class UrlValidator {
    public static boolean isValidUrl(String s) {
        return false;
    }

    public static boolean tryOpenApp(Context context, String s, boolean b) {
        return false;
    }
}
