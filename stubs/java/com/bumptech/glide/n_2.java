// Stand-in for com.bumptech.glide.RequestBuilder (R8 name; C = load).
package com.bumptech.glide;

import android.content.Context;

public class n_2<TranscodeType> extends RequestBuilder<TranscodeType> {
    public n_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public n_2<TranscodeType> C(Object model) {
        load(model);
        return this;
    }
}
