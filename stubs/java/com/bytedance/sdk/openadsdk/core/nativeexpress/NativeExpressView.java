// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.view.View;
import org.json.JSONObject;

public class NativeExpressView {
    public static JSONObject getViewInfo(View view) {
        return null;
    }
}
