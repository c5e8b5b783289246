/*
 * Handler on an explicit Looper; the two-argument constructor lets the HandlerCallback see each
 * message before handleMessage.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.handler.HandlerCallback;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
