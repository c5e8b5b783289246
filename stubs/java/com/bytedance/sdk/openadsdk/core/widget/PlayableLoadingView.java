// Stand-in for Pangle SDK internal class PlayableLoadingView (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import p14m.R437;
import p14m.R467;
import p14m.R468;

public class PlayableLoadingView extends FrameLayout {
    public PlayableLoadingView(Context context) {
        super(context);
    }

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
}
