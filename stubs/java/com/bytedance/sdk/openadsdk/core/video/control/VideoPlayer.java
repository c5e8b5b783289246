// Stand-in for Pangle SDK internal interface VideoPlayer (core video control): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.core.video.control;

import android.view.View;
import p14m.F2056;
import p14m.F2065;
import p14m.R1888;
import p14m.R2053;
import p14m.R2054;
import p14m.R2055;
import p14m.R2057;
import p14m.R2058;
import p14m.R2059;
import p14m.R2060;
import p14m.R2061;
import p14m.R2062;
import p14m.R2063;
import p14m.R2064;
import p14m.R2066;
import p14m.R2067;
import p14m.R2069;
import p14m.R2070;
import p14m.R2071;
import p14m.R2072;
import p14m.R2073;
import p14m.R544;

public interface VideoPlayer {
    F2056 eventTag = null;

    F2065 sourceTag = null;

    R544 onShowReported();

    R1888 onPlayerReleased();

    R2053 isEndCardShown();

    R2054 shouldHideWeb();

    R2055 isVideoComplete();

    R2057 getApplicationContext();

    R2058 notifyState(int i);

    R2059 refreshState();

    R2060 runOnUiThread(Object obj);

    R2061 shouldShowTopBar();

    R2062 findViewById(int i);

    R2063 getWindow();

    R2064 shouldReportProgress();

    R2066 onRewardBarClick(View view);

    R2067 shouldSkipExtras();

    R2069 isFinishing();

    R2070 isDestroyed();

    R2071 finish();

    R2072 isRewardMode();

    R2073 isLandscape();
}
