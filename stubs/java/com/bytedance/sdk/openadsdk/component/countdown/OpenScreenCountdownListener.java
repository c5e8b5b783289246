// Stand-in for Pangle SDK internal class OpenScreenCountdownListener (countdown): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.countdown;

import android.view.View;
import p14m.R421;
import p14m.R422;
import p14m.R423;
import p14m.R424;

public class OpenScreenCountdownListener {
    public R421 onSkipClick(View view) {
        return null;
    }

    public R422 onCountdownClick(View view) {
        return null;
    }

    public R423 onCountdownFinished() {
        return null;
    }

    public R424 onCountdownTick(int i, int i2) {
        return null;
    }
}
