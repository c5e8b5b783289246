// Stand-in for com.ralnevan.insight.runtime.RuntimeSession (crash SDK internal).
package com.ralnevan.insight.runtime;

import android.content.Context;

public class RuntimeSession {

    public static Object getInfo(Context context) {
        return null;
    }
}
