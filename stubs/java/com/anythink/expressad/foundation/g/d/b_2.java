// Stand-in for com.anythink.expressad.foundation.g.d.b_2 (AnyThink/TopOn SDK internals, R8 name): the image loader; nothing is fetched, so each load ends in the failure callback.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a(Context context) {
        return INSTANCE;
    }

    public void a(String url, c_2 callback) {
        if (callback != null) {
            callback.a(url, "");
        }
    }
}
