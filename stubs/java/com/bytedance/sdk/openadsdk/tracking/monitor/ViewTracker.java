// Stand-in for Pangle SDK internal class ViewTracker (tracking monitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.tracking.monitor;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ViewTracker {
    public void updateView(View view) {
    }

    public static ViewTracker create(boolean flag, Integer integer, View view, AdModel adModel, int i) {
        return null;
    }

    public void stop() {
    }

    public void start() {
    }

    public void onProgress(int i) {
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

    public void handleTypeOne() {
    }

    public void handleTypeTwo() {
    }

    public boolean isFinished() {
        return false;
    }

    public boolean shouldReschedule() {
        return false;
    }
}
