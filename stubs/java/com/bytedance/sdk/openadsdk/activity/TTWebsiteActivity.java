// Stand-in for Pangle SDK internal class TTWebsiteActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R474;
import p14m.R642;

public class TTWebsiteActivity {
    public static R474 open(Context context, AdModel adModel, String string) {
        return null;
    }

    public static R642 show(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, String string) {
        return null;
    }
}
