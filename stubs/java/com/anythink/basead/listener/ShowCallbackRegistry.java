// Stand-in for com.anythink.basead.listener.ShowCallbackRegistry (AnyThink/TopOn SDK, internal).
package com.anythink.basead.listener;

import com.anythink.basead.model.TextPair;

public class ShowCallbackRegistry {
    public static ShowCallbackRegistry getInstance() {
        return null;
    }

    public Object register(String s, ShowCallbackRegistry.ShowCallback showCallback) {
        return null;
    }

    public void unregister(String s) {
    }

    public interface ShowCallback {
        void onClick(int i);
        void onClosed();
        void onDeeplinkCallback(boolean b);
        void onRewarded();
        void onShow();
        void onShowFailed(TextPair textPair);
        void onVideoAdPlayEnd();
        void onVideoAdPlayStart();
    }
}
