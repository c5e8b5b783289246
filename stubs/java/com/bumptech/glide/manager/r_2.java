// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (R8 names: f = get(Context), u = root fragments per
// fragment manager, v = handler, C = root fragment tag).
package com.bumptech.glide.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.b_2;
import com.bumptech.glide.o_2;

import java.util.HashMap;
import java.util.Map;

public class r_2 implements Handler.Callback {
    public static final String C = "com.bumptech.glide.manager";

    public final Map<Object, Object> u = new HashMap<>();
    public final Handler v = new Handler(Looper.getMainLooper(), this);
    private final b_2 glide;
    private volatile o_2 applicationManager;

    public r_2(b_2 glide) {
        this.glide = glide;
    }

    public o_2 f(Context context) {
        if (applicationManager == null) {
            synchronized (this) {
                if (applicationManager == null) {
                    applicationManager = new o_2(glide, context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return applicationManager;
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        if (message.what == 2) {
            u.remove(message.obj);
            return true;
        }
        return false;
    }
}
