// Stand-in for an app-events merged lambda (R8 name; new(kind)): the work run once events may be sent, logged locally.
package com.facebook.appevents;

import android.util.Log;

public final class k_2 implements Runnable {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("AppEvents", "pending events handled (" + kind + ")");
    }
}
