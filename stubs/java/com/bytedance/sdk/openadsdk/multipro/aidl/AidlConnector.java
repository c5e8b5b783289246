// Stand-in for Pangle SDK internal class AidlConnector (multipro aidl): only the members its callers use; nothing is fetched, answers are neutral.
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
