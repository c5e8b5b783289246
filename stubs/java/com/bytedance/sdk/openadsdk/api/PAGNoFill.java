// Stand-in helper for the Pangle public API (com.bytedance.sdk.openadsdk.api): how every load answers here, on the
// main thread, with the "no fill" error; nothing is fetched.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public final class PAGNoFill {
    public static final int CODE = 20001;

    public interface ErrorTarget {
        void onError(int code, String message);
    }

    public static void answer(ErrorTarget target, String placementId) {
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(CODE, "no fill: " + placementId));
        }
    }
}
