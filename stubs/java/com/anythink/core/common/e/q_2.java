// Stand-in for com.anythink.core.common.e.q_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

import org.json.JSONObject;

public class q_2 {
    public JSONObject a() {
        return null;
    }
}
