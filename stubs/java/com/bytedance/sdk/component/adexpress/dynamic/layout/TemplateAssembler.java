// Stand-in for Pangle SDK internal class TemplateAssembler (adexpress dynamic layout): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import org.json.JSONObject;

public class TemplateAssembler {
    public static JSONObject assemble(JSONObject jSONObject, JSONObject jSONObject2) {
        return null;
    }
}
