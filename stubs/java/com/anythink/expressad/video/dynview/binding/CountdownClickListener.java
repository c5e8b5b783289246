// Stand-in for com.anythink.expressad.video.dynview.binding.CountdownClickListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.binding;

import java.util.Map;

public class CountdownClickListener {
    public CountdownClickListener(AdViewBinder adViewBinder, Map map) {
    }
}
