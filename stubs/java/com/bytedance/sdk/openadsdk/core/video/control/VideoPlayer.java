// Stand-in for Pangle SDK internal interface VideoPlayer (core video control): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public interface VideoPlayer {
    Object eventTag = null;

    Object sourceTag = null;

    void onShowReported();

    void onPlayerReleased();

    boolean isEndCardShown();

    boolean shouldHideWeb();

    boolean isVideoComplete();

    Context getApplicationContext();

    void notifyState(int i);

    void refreshState();

    void runOnUiThread(Object obj);

    boolean shouldShowTopBar();

    LinearLayout findViewById(int i);

    VideoPlayer getWindow();

    boolean shouldReportProgress();

    void onRewardBarClick(View view);

    boolean shouldSkipExtras();

    boolean isFinishing();

    boolean isDestroyed();

    void finish();

    boolean isRewardMode();

    boolean isLandscape();

    default Object getDecorView() {
        return null;
    }
}
