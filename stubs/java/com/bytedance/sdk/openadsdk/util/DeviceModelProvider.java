// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.util;

public class DeviceModelProvider {
    public static String getDeviceModel() {
        return null;
    }

    public static String generateId() {
        return null;
    }

    public static String newSessionId() {
        return null;
    }
}
