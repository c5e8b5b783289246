// Stand-in for Pangle SDK internal class PlayableLoadingView (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.core.interaction.TouchEvent;

public class PlayableLoadingView extends FrameLayout {
    public void hide() {
    }

    public PlayableLoadingView getPlayView() {
        return null;
    }

    public void show() {
    }

    public void setProgress(int i) {
    }

    public void setOnClickListener(TouchEvent touchEvent) {
    }

    public void setOnTouchListener(TouchEvent touchEvent) {
    }
}
