// Stand-in for com.anythink.core.common.e.ag_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

import org.json.JSONObject;

public class ag_2 {
    public JSONObject A(int i) {
        return null;
    }
}
