// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;

public class AdExtraInfo {
    public JSONObject toJson() {
        return null;
    }
}
