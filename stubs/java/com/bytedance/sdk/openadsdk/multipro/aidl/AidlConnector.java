// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.content.Context;
import p14m.R131;

public class AidlConnector {
    public static R131 getInstance(Context context) {
        return null;
    }
}
