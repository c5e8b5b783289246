// Stand-in for com.anythink.expressad.foundation.view.ViewListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.view;

public interface ViewListener {
    void onHide();
    void onReady();
    void onRemoved();
}
