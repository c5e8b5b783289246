// Stand-in for Pangle SDK internal class NativeExpressView (core nativeexpress): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.view.View;
import org.json.JSONObject;

public class NativeExpressView {
    public static JSONObject getViewInfo(View view) {
        return null;
    }
}
