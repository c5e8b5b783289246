// Stand-in for Pangle SDK internal interface IFullScreenVideoAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import p14m.R135;
import p14m.R136;
import p14m.R137;
import p14m.R138;
import p14m.R139;
import p14m.R140;

public interface IFullScreenVideoAdInteractionListener extends IInterface {
    R135 onAdShow();

    R136 onAdClose();

    R137 onVideoComplete();

    R138 onSkippedVideo();

    R139 onAdVideoBarClick();

    R140 onDestroy();
}
