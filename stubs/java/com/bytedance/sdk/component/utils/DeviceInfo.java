// Stand-in for Pangle SDK internal class DeviceInfo (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class DeviceInfo {
    public static Object getState(Context context) {
        return null;
    }
}
