// Stand-in for com.bumptech.glide.RequestManager (R8 name: C = the decode-as-Bitmap options).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public static final y3.g_2 C = new y3.g_2();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(model);
    }
}
