// Stand-in for com.bumptech.glide.RequestManager (R8 name).
package com.bumptech.glide;

import android.content.Context;

public class o_2 extends RequestManager {
    public o_2(Glide glide, Context context) {
        super(glide, context);
    }
}
