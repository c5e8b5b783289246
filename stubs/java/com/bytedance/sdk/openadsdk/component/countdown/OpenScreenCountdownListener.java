// Stand-in for Pangle SDK internal class OpenScreenCountdownListener (countdown): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.countdown;

import android.view.View;

public class OpenScreenCountdownListener {
    public void onSkipClick(View view) {
    }

    public void onCountdownClick(View view) {
    }

    public void onCountdownFinished() {
    }

    public void onCountdownTick(int i, int i2) {
    }
}
