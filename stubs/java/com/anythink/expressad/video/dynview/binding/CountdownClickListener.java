// Stand-in for com.anythink.expressad.video.dynview.binding.CountdownClickListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.binding;

import android.view.View;
import java.util.Map;

public class CountdownClickListener implements View.OnClickListener {
    public CountdownClickListener(AdViewBinder adViewBinder, Map map) {
    }

    public void onClick(View view) {
    }
}
