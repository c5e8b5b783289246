// Stand-in for com.anythink.expressad.foundation.g.d.c_2 (AnyThink/TopOn SDK internals, R8 name): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.g.d;

import android.graphics.Bitmap;

public interface c_2 {
    void a(Bitmap bitmap, String s);
    void a(String s, String s2);
}
