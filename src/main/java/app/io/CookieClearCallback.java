/*
 * Callback that, when a boolean result arrives, writes false twice through MmkvStore and then
 * passes the same result on to the wrapped callback.
 */
package app.io;

import android.webkit.ValueCallback;

import app.util.AppUtils;
import menu2.MessageCallback;

/**
 * 重置两个标记后转发结果的回调
 */
public final class CookieClearCallback implements ValueCallback<Boolean> {

    public final ValueCallback callback;

    public CookieClearCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Boolean aBoolean) {
        // The stored flags are written before forwarding, so the wrapped callback already sees
        // them reset; a null callback only skips the forwarding.
        ValueCallback callback = this.callback;

        MmkvStore.put(false, AppUtils.decodeBase64Utf8(""));
        MmkvStore.put(false, AppUtils.decodeBase64Utf8(""));

        if (callback != null) {
            callback.onReceiveValue(aBoolean);
        }
    }
}
