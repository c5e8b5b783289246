// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.log;

import android.content.Context;

public class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        return false;
    }
}
