// Stand-in for Pangle SDK internal class TTWebsiteActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class TTWebsiteActivity {
    public static void open(Context context, AdModel adModel, String string) {
    }

    public static void show(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, String string) {
    }
}
