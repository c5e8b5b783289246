// Stand-in for Pangle SDK internal class TTBaseVideoActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;
import p14m.R2078;
import p14m.R2079;
import p14m.R2080;
import p14m.R2081;
import p14m.R2082;
import p14m.R2083;
import p14m.R2084;
import p14m.R2085;
import p14m.R2086;
import p14m.R2088;
import p14m.R2089;

public class TTBaseVideoActivity extends Activity {
    public R2078 isEndCardShown() {
        return null;
    }

    public R2079 shouldHideWeb() {
        return null;
    }

    public R2080 isVideoComplete() {
        return null;
    }

    public R2081 notifyState(int i) {
        return null;
    }

    public R2082 refreshState() {
        return null;
    }

    public R2083 shouldShowTopBar() {
        return null;
    }

    public R2084 shouldReportProgress() {
        return null;
    }

    public R2085 onRewardBarClick(View view) {
        return null;
    }

    public R2086 shouldSkipExtras() {
        return null;
    }

    public R2088 isRewardMode() {
        return null;
    }

    public R2089 isLandscape() {
        return null;
    }
}
