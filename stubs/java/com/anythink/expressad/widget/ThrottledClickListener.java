// Stand-in for com.anythink.expressad.widget.ThrottledClickListener (AnyThink/TopOn SDK internals): a click listener that passes a click on unless it follows the last one too closely.
package com.anythink.expressad.widget;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClick;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onThrottledClick(view);
    }

    public abstract void onThrottledClick(View view);
}
