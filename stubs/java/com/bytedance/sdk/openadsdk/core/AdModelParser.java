// Stand-in for Pangle SDK internal class AdModelParser (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.json.JSONObject;

public class AdModelParser {
    public static AdModel parse(JSONObject jSONObject) {
        return null;
    }
}
