// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        return null;
    }
}
