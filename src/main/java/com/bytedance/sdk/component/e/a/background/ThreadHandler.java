/*
 * Keeps one shared background HandlerThread and a Handler on its looper for static callers,
 * recreating both when the thread has died, and supplies a positive millisecond timeout. The
 * thread starts in the static initializer, but the Handler is only built lazily on the first
 * getHandler call.
 */
package com.bytedance.sdk.component.e.a.background;

import android.os.Handler;
import android.os.HandlerThread;

import app.util.AppUtils;

public class ThreadHandler {
    private static volatile HandlerThread handlerThread = new HandlerThread(AppUtils.decodeBase64Utf8(""), 10);
    private static volatile Handler handler;

    private static int timeoutMillis = 2000;


    static {
        handlerThread.start();
    }

    public static Handler getHandler() {
        // recreate the thread and its handler if the thread is gone
        if (handlerThread == null || !handlerThread.isAlive()) {
            synchronized (ThreadHandler.class) {
                // Re-checked under the class lock so that concurrent callers that all saw a dead
                // thread create just one replacement; the volatile fields publish the new objects
                // to other threads.
                if (handlerThread == null || !handlerThread.isAlive()) {
                    handlerThread = new HandlerThread(AppUtils.decodeBase64Utf8(""), 0xFFFFFFFF);
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        } else if (handler == null) {
            synchronized (ThreadHandler.class) {
                if (handler == null) {
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }


    public static int getTimeoutMillis() {
        // A non-positive value is reset to the default, for example 0 or -5 becomes 2000, so
        // callers always receive a positive timeout.
        if (timeoutMillis <= 0) {
            timeoutMillis = 2000;
        }
        return timeoutMillis;
    }
}
