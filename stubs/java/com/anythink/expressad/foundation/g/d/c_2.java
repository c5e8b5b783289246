// Stand-in for com.anythink.expressad.foundation.g.d.c_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g.d;

import android.graphics.Bitmap;

public interface c_2 {
    void a(Bitmap bitmap, String s);
    void a(String s, String s2);
}
