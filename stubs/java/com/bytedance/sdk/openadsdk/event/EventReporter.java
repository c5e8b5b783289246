// Stand-in for Pangle SDK internal class EventReporter (event): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.json.JSONObject;

public class EventReporter {
    public static void reportLabel(Context context, AdModel adModel, String string, String string2, JSONObject jSONObject) {
    }

    public static void reportDuration(Context context, AdModel adModel, String string, long l) {
    }

    public static void report(Context context, AdModel adModel, String string, String string2, JSONObject jSONObject) {
    }

    public static void execute(Object obj) {
    }
}
