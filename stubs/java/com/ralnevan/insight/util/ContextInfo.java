// Stand-in for com.ralnevan.insight.util.ContextInfo (ironSource SDK internal).
package com.ralnevan.insight.util;

import android.content.Context;

public class ContextInfo {
    public static Object collect(Context context) {
        return null;
    }
}
