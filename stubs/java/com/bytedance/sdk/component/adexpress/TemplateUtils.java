// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress;

import org.json.JSONObject;

public class TemplateUtils {
    public static JSONObject getTypeConfig(String string) {
        return null;
    }
}
