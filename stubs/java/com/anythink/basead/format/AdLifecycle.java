// Stand-in for com.anythink.basead.format.AdLifecycle (AnyThink/TopOn SDK, internal).
package com.anythink.basead.format;

import com.anythink.basead.listener.LoadListener;

public interface AdLifecycle {
    boolean canShow();
    void loadAd(LoadListener loadListener);
}
