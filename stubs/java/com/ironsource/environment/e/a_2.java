// Stand-in for com.ironsource.environment.e.a_2 (ironSource SDK internal, R8 name): the SDK's main-thread runner;
// a is the one instance, a(task) runs the task on the main looper.
package com.ironsource.environment.e;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static final a_2 a = new a_2();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(Runnable task) {
        handler.post(task);
    }
}
