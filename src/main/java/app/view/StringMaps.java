/*
 * Looks up decoded keys in a map and decodes strings whose results are discarded.
 */
package app.view;

import java.util.Map;

import app.util.AppUtils;

public final class StringMaps {
    public static String getMappedString(String s, Map map) {
        // An absent key makes get return null, so toString throws NullPointerException.
        return map.get(AppUtils.decodeBase64Utf8(s)).toString();
    }

    public static void decodeAll(String ignore1, String ignore2, String ignore3) {
        AppUtils.decodeBase64Utf8(ignore1);
        AppUtils.decodeBase64Utf8(ignore2);
        AppUtils.decodeBase64Utf8(ignore3);
    }

}
