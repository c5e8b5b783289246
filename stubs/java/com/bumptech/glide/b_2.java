// Stand-in for com.bumptech.glide.Glide (R8 name; a = get, d = with(View)).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class b_2 extends Glide {
    b_2(Context context) {
        super(context);
    }

    public static b_2 a(Context context) {
        return instance(context);
    }

    public static o_2 d(View view) {
        return a(view.getContext()).w.f(view.getContext());
    }
}
