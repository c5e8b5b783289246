// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.json.JSONObject;

public class AdModelParser {
    public static AdModel parse(JSONObject jSONObject) {
        return null;
    }
}
