// Stand-in for Pangle SDK internal class PlayableLoadingView (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayableLoadingView extends FrameLayout {
    public PlayableLoadingView(Context context) {
        super(context);
    }

    public void hide() {
    }

    public PlayableLoadingView getPlayView() {
        return null;
    }

    public void show() {
    }

    public void setProgress(int i) {
    }
}
