// Stand-in for Pangle SDK internal class TTBaseVideoActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.view.View;

public class TTBaseVideoActivity extends Activity {
    public String eventTag;

    public Object sourceTag;

    public boolean isEndCardShown() {
        return false;
    }

    public boolean shouldHideWeb() {
        return false;
    }

    public boolean isVideoComplete() {
        return false;
    }

    public void notifyState(int i) {
    }

    public void refreshState() {
    }

    public boolean shouldShowTopBar() {
        return false;
    }

    public boolean shouldReportProgress() {
        return false;
    }

    public void onRewardBarClick(View view) {
    }

    public boolean shouldSkipExtras() {
        return false;
    }

    public boolean isRewardMode() {
        return false;
    }

    public boolean isLandscape() {
        return false;
    }
}
