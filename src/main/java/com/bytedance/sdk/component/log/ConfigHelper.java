/*
 * Reads and writes one string setting through the store that ConfigCenter returns for an id, under
 * a key built from that id. Only type 1 reads or writes the key, and every exception is swallowed.
 */
package com.bytedance.sdk.component.log;

import android.content.Context;


import com.bytedance.sdk.component.config.ConfigCenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigHelper {

    private static String buildKey(int id) {
        return androidx.activity.result.a_2.b("", new StringBuilder(), id);
    }

    public static String getString(Context context, int type, int id) {
        Object value = "";
        // Any type other than 1 skips the lookup and yields an empty string. So does a missing
        // store, a lookup that throws, or a stored value that is not a String.
        if (type == 1) {
            try {
                if (ConfigCenter.getInstance().getConfig(id).getStore() != null) {
                    value = ConfigCenter.getInstance().getConfig(id).getStore().getValue(context, buildKey(id), "");
                }
            } catch (Exception e) {

            }
        }

        if (value instanceof String) {
            String str = (String) value;
            return str;
        }
        return "";
    }

    public static void putString(Context context, int type, String value, int id) {
        try {
            Map<String, Object> map = new LinkedHashMap<>();

            // For other types the map stays empty, yet the value is still printed and putValues is
            // still called with the empty map.
            if (type == 1) {
                map.put(buildKey(id), value);
            }
            LogPrinter.print(app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("") + value);

            if (ConfigCenter.getInstance().getConfig(id).getStore() != null) {
                ConfigCenter.getInstance().getConfig(id).getStore().putValues(context, map);
            }
        } catch (Exception e) {

        }
    }

}
