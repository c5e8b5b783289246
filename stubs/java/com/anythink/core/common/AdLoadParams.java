// Stand-in for com.anythink.core.common.AdLoadParams (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import java.util.Map;

public class AdLoadParams {
    public Map extras;

    public AdSession2 getContext() {
        return null;
    }
}
