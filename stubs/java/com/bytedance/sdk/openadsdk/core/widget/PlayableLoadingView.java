// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.widget;

import com.bytedance.sdk.openadsdk.core.interaction.TouchEvent;
import p14m.R1499;
import p14m.R1500;
import p14m.R437;
import p14m.R467;
import p14m.R468;

public class PlayableLoadingView {
    public R437 hide() {
        return null;
    }

    public PlayableLoadingView getPlayView() {
        return null;
    }

    public R467 show() {
        return null;
    }

    public R468 setProgress(int i) {
        return null;
    }

    public R1499 setOnClickListener(TouchEvent touchEvent) {
        return null;
    }

    public R1500 setOnTouchListener(TouchEvent touchEvent) {
        return null;
    }
}
