// Stand-in for Pangle SDK internal interface IAppOpenAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;

public interface IAppOpenAdInteractionListener extends IInterface {
    void onAdShow();

    void onAdClicked();

    void onAdSkip();

    void onAdTimeOver();

    void onDestroy();
}
