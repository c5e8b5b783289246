// Stand-in for com.bytedance.sdk.openadsdk.api.PAGRequest (Pangle public API): every load answers here, on the main
// thread, with onError "no fill" (NO_FILL); nothing is fetched.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public class PAGRequest {
    public static final int NO_FILL = 20001;

    public static void answerNoFill(PAGLoadListener<?> listener, String placementId) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill: " + placementId));
        }
    }
}
