// Stand-in for com.anythink.core.basead.link.UrlValidator (AnyThink/TopOn SDK, internal).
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
