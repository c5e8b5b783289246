// Stand-in for com.anythink.core.common.RequestDispatcher (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

public class RequestDispatcher {
    public interface Listener {
    }

    public static class Task {
        public void setDebug(boolean b) {
        }

        public Object setListener(RequestDispatcher.Listener listener) {
            return null;
        }
    }
}
