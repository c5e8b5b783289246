// Stand-in for com.ironsource.environment.a_2$1 (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class a_2$1 {

    public static Object f(Context context) {
        return null;
    }

    public static Object e(Context context) {
        return null;
    }
}
