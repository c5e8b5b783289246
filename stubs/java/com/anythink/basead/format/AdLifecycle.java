// Stand-in for com.anythink.basead.format.AdLifecycle (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.basead.format;

import com.anythink.basead.listener.LoadListener;

public interface AdLifecycle {
    boolean canShow();
    void loadAd(LoadListener loadListener);

    void show(java.util.Map<String, Object> map);
}
