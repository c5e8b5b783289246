// Stand-in for Pangle SDK internal class TemplateUtils (adexpress): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress;

import org.json.JSONObject;

public class TemplateUtils {
    public static JSONObject getTypeConfig(String string) {
        return null;
    }
}
