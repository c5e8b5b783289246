// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import p14m.R1300;

public class DeviceInfo {
    public static R1300 getDeviceInfo(Context context) {
        return null;
    }
}
