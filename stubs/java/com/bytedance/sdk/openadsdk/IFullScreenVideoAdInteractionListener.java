// Stand-in for Pangle SDK internal interface IFullScreenVideoAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;

public interface IFullScreenVideoAdInteractionListener extends IInterface {
    void onAdShow();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    void onAdVideoBarClick();

    void onDestroy();
}
