// Stand-in for Pangle SDK internal class NetworkChecker (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import android.content.Context;

public class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        return false;
    }
}
