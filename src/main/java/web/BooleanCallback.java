package web;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {
    public final android.support.v4.media.a_2 callback;

    public BooleanCallback(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object _boolean) {
        this.callback.i((Boolean) _boolean);
    }
}
