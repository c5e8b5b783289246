// Stand-in for com.anythink.expressad.widget.ThrottledClickListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.widget;

import android.view.View;

public interface ThrottledClickListener {
    void onThrottledClick(View view);
}
