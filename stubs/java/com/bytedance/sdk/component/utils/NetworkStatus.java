// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class NetworkStatus {
    public static int getNetworkType(Context context, long l) {
        return 0;
    }
}
