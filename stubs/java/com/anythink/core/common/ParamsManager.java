// Stand-in for com.anythink.core.common.ParamsManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

public class ParamsManager {
    private static ParamsManager instance;

    public static synchronized ParamsManager getInstance() {
        if (instance == null) {
            instance = new ParamsManager();
        }
        return instance;
    }

    public Object getParams() {
        return null;
    }
}
