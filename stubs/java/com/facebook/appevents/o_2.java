// Stand-in for an app-events merged lambda (R8 name; new(kind)): the work run after a fetch, logged locally.
package com.facebook.appevents;

import android.util.Log;

public final class o_2 implements Runnable {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("AppEvents", "fetch finished (" + kind + ")");
    }
}
