// Stand-in for Pangle SDK internal interface IRewardAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import p14m.R149;
import p14m.R150;
import p14m.R151;
import p14m.R152;
import p14m.R153;
import p14m.R154;
import p14m.R155;
import p14m.R156;

public interface IRewardAdInteractionListener extends IInterface {
    R149 onAdShow();

    R150 onAdClose();

    R151 onVideoComplete();

    R152 onVideoError();

    R153 onAdVideoBarClick();

    R154 onRewardVerify(boolean flag, int i, String string, int i2, String string2);

    R155 onSkippedVideo();

    R156 onDestroy();
}
