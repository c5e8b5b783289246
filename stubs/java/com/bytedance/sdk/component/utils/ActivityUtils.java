// Stand-in for Pangle SDK internal class ActivityUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Intent;
import com.bytedance.sdk.component.widget.SSWebView;

public class ActivityUtils {
    public static void startActivity(Object obj, Intent intent, Object obj2) {
    }

    public static Activity getActivity(SSWebView sSWebView) {
        return null;
    }
}
