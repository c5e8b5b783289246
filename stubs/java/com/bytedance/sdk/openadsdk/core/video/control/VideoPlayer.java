// Stand-in for Pangle SDK internal interface VideoPlayer (core video control): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import p14m.F2056;
import p14m.F2065;
import p14m.R1888;
import p14m.R2058;
import p14m.R2059;
import p14m.R2060;
import p14m.R2066;
import p14m.R2071;
import p14m.R544;

public interface VideoPlayer {
    F2056 eventTag = null;

    F2065 sourceTag = null;

    R544 onShowReported();

    R1888 onPlayerReleased();

    boolean isEndCardShown();

    boolean shouldHideWeb();

    boolean isVideoComplete();

    Context getApplicationContext();

    R2058 notifyState(int i);

    R2059 refreshState();

    R2060 runOnUiThread(Object obj);

    boolean shouldShowTopBar();

    LinearLayout findViewById(int i);

    VideoPlayer getWindow();

    boolean shouldReportProgress();

    R2066 onRewardBarClick(View view);

    boolean shouldSkipExtras();

    boolean isFinishing();

    boolean isDestroyed();

    R2071 finish();

    boolean isRewardMode();

    boolean isLandscape();

    default Object getDecorView() {
        return null;
    }
}
