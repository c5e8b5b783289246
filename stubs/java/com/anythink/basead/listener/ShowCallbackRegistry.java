// Stand-in for com.anythink.basead.listener.ShowCallbackRegistry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.listener;

import com.anythink.basead.model.TextPair;

public class ShowCallbackRegistry {
    private static ShowCallbackRegistry instance;

    public static synchronized ShowCallbackRegistry getInstance() {
        if (instance == null) {
            instance = new ShowCallbackRegistry();
        }
        return instance;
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
