// Stand-in for Pangle SDK internal interface IRewardAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;

public interface IRewardAdInteractionListener extends IInterface {
    void onAdShow();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onAdVideoBarClick();

    void onRewardVerify(boolean flag, int i, String string, int i2, String string2);

    void onSkippedVideo();

    void onDestroy();
}
