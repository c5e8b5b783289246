// Stand-in for com.anythink.core.common.ParamsManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

public class ParamsManager {
    public static ParamsManager getInstance() {
        return null;
    }

    public Object getParams() {
        return null;
    }
}
