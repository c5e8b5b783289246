// Stand-in for Pangle SDK internal class NetworkStatus (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class NetworkStatus {
    public static int getNetworkType(Context context, long l) {
        return 0;
    }
}
