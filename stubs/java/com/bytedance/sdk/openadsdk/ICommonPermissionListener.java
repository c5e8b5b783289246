// Stand-in for Pangle SDK internal class ICommonPermissionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

import p14m.R147;
import p14m.R148;

public class ICommonPermissionListener {
    public R147 onGranted() {
        return null;
    }

    public R148 onDenied(String string) {
        return null;
    }
}
