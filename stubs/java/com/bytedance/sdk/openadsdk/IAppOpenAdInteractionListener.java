// Stand-in for Pangle SDK internal interface IAppOpenAdInteractionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import p14m.R142;
import p14m.R143;
import p14m.R144;
import p14m.R145;
import p14m.R146;

public interface IAppOpenAdInteractionListener extends IInterface {
    R142 onAdShow();

    R143 onAdClicked();

    R144 onAdSkip();

    R145 onAdTimeOver();

    R146 onDestroy();
}
