// Stand-in for Pangle SDK internal class ViewTracker (tracking monitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.tracking.monitor;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ViewTracker {
    private int trackerKey;
    private View view;
    private int state;

    public void updateView(View view) {
        this.view = view;
    }

    public static ViewTracker create(boolean flag, Integer integer, View view, AdModel adModel, int i) {
        ViewTracker tracker = new ViewTracker();
        tracker.trackerKey = integer;
        tracker.view = view;
        return tracker;
    }

    public void onState(int state) {
        this.state = state;
    }

    public void stop() {
    }

    public void start() {
    }

    public void onProgress(int i) {
    }

    public int getTrackerKey() {
        return trackerKey;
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
        return true;
    }

    public boolean shouldReschedule() {
        return false;
    }
}
