// Stand-in for Pangle SDK internal class DeviceModelProvider (util): only the members its callers use; nothing is fetched, answers are neutral.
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
