// Stand-in for com.anythink.core.common.e.ag_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.e;

import org.json.JSONObject;

public class ag_2 {
    public JSONObject A(int i) {
        return new JSONObject();
    }
}
