// Stand-in for Pangle SDK internal class ICommonPermissionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class ICommonPermissionListener {
    public void onGranted() {
    }

    public void onDenied(String string) {
    }
}
