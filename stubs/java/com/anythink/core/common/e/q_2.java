// Stand-in for com.anythink.core.common.e.q_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.e;

import org.json.JSONObject;

public class q_2 {
    public JSONObject a() {
        return new JSONObject();
    }
}
