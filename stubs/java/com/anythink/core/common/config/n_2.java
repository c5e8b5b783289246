// Stand-in for com.anythink.core.common.config.n_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.content.Context;

public class n_2 {
    private static n_2 instance;

    public static synchronized n_2 a() {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public static synchronized n_2 a(Runnable runnable) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public Context f() {
        return null;
    }
}
