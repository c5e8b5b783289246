// Stand-in for com.ironsource.sdk.h.e_2 (ironSource SDK internal).
package com.ironsource.sdk.h;

import org.json.JSONObject;

public class e_2 {

    public e_2(JSONObject jSONObject) {
    }
}
