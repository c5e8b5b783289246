// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (R8 names: u = root fragments per fragment manager,
// v = handler, C = root fragment tag).
package com.bumptech.glide.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {
    public static final String C = "com.bumptech.glide.manager";

    public final Map<Object, Object> u = new HashMap<>();
    public final Handler v = new Handler(Looper.getMainLooper(), this);
    private final Glide glide;
    private volatile RequestManager applicationManager;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Glide gives main-thread Activity contexts their own manager; this stub returns one
     * application-wide manager for every context.
     */
    public RequestManager get(Context context) {
        if (applicationManager == null) {
            synchronized (this) {
                if (applicationManager == null) {
                    applicationManager = new RequestManager(glide, context.getApplicationContext() != null ? context.getApplicationContext() : context);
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
