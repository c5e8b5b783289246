// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import org.json.JSONObject;

public class TemplateAssembler {
    public static JSONObject assemble(JSONObject jSONObject, JSONObject jSONObject2) {
        return null;
    }
}
