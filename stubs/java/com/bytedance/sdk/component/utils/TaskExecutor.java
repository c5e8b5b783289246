// Stand-in for Pangle SDK internal class TaskExecutor (utils): a Handler on the given looper that hands each message to its callback (the video player).
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TaskExecutor extends Handler {
    private final Callback callback;

    public TaskExecutor(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        if (callback != null) {
            callback.handleMsg(message);
        }
    }

    public interface Callback {
        void handleMsg(Message message);
    }
}
