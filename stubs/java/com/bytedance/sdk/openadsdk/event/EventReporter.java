// Stand-in for Pangle SDK internal class EventReporter (event): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.json.JSONObject;
import p14m.R1310;
import p14m.R1311;
import p14m.R312;
import p14m.R321;

public class EventReporter {
    public static R312 reportLabel(Context context, AdModel adModel, String string, String string2, JSONObject jSONObject) {
        return null;
    }

    public static R321 reportDuration(Context context, AdModel adModel, String string, long l) {
        return null;
    }

    public static R1310 report(Context context, AdModel adModel, String string, String string2, JSONObject jSONObject) {
        return null;
    }

    public static R1311 execute(Object obj) {
        return null;
    }
}
