/*
 * Returns DefaultBridge's shared instance when the key equals one fixed decoded value, otherwise
 * null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import app.util.AppUtils;

public class BridgeFactory {
    public static Bridge find(String key) {
        if (!key.equals(AppUtils.decodeBase64Utf8("3d7e"))) {
            return null;
        }
        return DefaultBridge.instance;
    }
}
