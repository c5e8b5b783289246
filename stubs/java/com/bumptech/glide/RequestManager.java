// Stand-in for com.bumptech.glide.RequestManager (R8 name: C = the decode-as-Bitmap options).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /**
     * Plain default options here, while Glide's set the decode type to Bitmap.
     */
    public static final RequestOptions C = new RequestOptions();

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
