// Stand-in for Pangle SDK internal class DeviceUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        return null;
    }
}
