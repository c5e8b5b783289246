// Stand-in for Pangle SDK internal class BottomBar (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

public class BottomBar {
    public void setActive(boolean flag) {
    }

    public void setHideJump(boolean flag) {
    }

    public void setButtonEnabled(boolean flag) {
    }

    public void setCollapsed(boolean flag) {
    }

    public void show() {
    }

    public void performSkip() {
    }

    public void setSkipClickable(boolean flag) {
    }

    public void setCloseClickable(boolean flag) {
    }

    public void setSkipVisible(boolean flag) {
    }

    public void showCountdown() {
    }

    public void setCtaMaskDisabled(boolean flag) {
    }

    public void setTransparent(boolean flag) {
    }

    public void setTimerVisible(boolean flag) {
    }

    public void setTimerText(String string, String string2) {
    }

    public void hideTimer() {
    }
}
