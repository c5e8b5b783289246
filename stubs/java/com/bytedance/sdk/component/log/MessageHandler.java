// Stand-in for Pangle SDK internal class MessageHandler (log): a Handler on the given looper that hands each message to its callback.
package com.bytedance.sdk.component.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    private final Callback callback;

    public MessageHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        if (callback != null) {
            callback.handleMessage(message);
        }
    }

    public interface Callback {
        void handleMessage(Message message);
    }
}
