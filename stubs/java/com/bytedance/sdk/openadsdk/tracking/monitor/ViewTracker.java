// Stand-in for Pangle SDK internal class ViewTracker (tracking monitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.tracking.monitor;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R686;
import p14m.R690;
import p14m.R691;
import p14m.R692;
import p14m.R699;
import p14m.R700;

public class ViewTracker {
    public R686 updateView(View view) {
        return null;
    }

    public static ViewTracker create(boolean flag, Integer integer, View view, AdModel adModel, int i) {
        return null;
    }

    public R690 stop() {
        return null;
    }

    public R691 start() {
        return null;
    }

    public R692 onProgress(int i) {
        return null;
    }

    public int getTrackerKey() {
        return 0;
    }

    public long getDelay() {
        return 0L;
    }

    public int getCheckType() {
        return 0;
    }

    public R699 handleTypeOne() {
        return null;
    }

    public R700 handleTypeTwo() {
        return null;
    }

    public boolean isFinished() {
        return false;
    }

    public boolean shouldReschedule() {
        return false;
    }
}
