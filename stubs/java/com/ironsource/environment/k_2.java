// Stand-in for com.ironsource.environment.k_2 (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class k_2 {

    public static Object b(Context context) {
        return null;
    }
}
