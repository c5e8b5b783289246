// Stand-in for com.anythink.expressad.foundation.view.ViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.view;

public interface ViewListener {
    void onHide();
    void onReady();
    void onRemoved();
}
