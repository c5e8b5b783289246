// Stand-in for Pangle SDK internal class IAppOpenAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import p14m.R142;
import p14m.R143;
import p14m.R144;
import p14m.R145;
import p14m.R146;

public class IAppOpenAdInteractionListener {
    public R142 onAdShow() {
        return null;
    }

    public R143 onAdClicked() {
        return null;
    }

    public R144 onAdSkip() {
        return null;
    }

    public R145 onAdTimeOver() {
        return null;
    }

    public R146 onDestroy() {
        return null;
    }
}
