// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.content.Context;
import android.os.IBinder;

public class AidlConnector {
    public static AidlConnector getInstance(Context context) {
        return null;
    }

    public IBinder getBinder(int i) {
        return null;
    }
}
