// Stand-in for Pangle SDK internal class BottomBar (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import p14m.R1385;
import p14m.R1390;
import p14m.R1393;
import p14m.R1394;
import p14m.R1408;
import p14m.R443;
import p14m.R585;
import p14m.R586;
import p14m.R587;
import p14m.R588;
import p14m.R635;
import p14m.R651;
import p14m.R652;
import p14m.R653;
import p14m.R656;

public class BottomBar {
    public R443 setActive(boolean flag) {
        return null;
    }

    public R585 setHideJump(boolean flag) {
        return null;
    }

    public R586 setButtonEnabled(boolean flag) {
        return null;
    }

    public R587 setCollapsed(boolean flag) {
        return null;
    }

    public R588 show() {
        return null;
    }

    public R635 performSkip() {
        return null;
    }

    public R651 setSkipClickable(boolean flag) {
        return null;
    }

    public R652 setCloseClickable(boolean flag) {
        return null;
    }

    public R653 setSkipVisible(boolean flag) {
        return null;
    }

    public R656 showCountdown() {
        return null;
    }

    public R1385 setCtaMaskDisabled(boolean flag) {
        return null;
    }

    public R1390 setTransparent(boolean flag) {
        return null;
    }

    public R1393 setTimerVisible(boolean flag) {
        return null;
    }

    public R1394 setTimerText(String string, String string2) {
        return null;
    }

    public R1408 hideTimer() {
        return null;
    }
}
