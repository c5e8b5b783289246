// Stand-in for Pangle SDK internal class DeviceInfo (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

public class DeviceInfo {
    public static DeviceInfo getDeviceInfo(Context context) {
        return null;
    }
}
