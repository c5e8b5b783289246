// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGSdk (Pangle public API): start-up succeeds at once.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    /**
     * Ignores context and config and never calls fail, unlike Pangle.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
