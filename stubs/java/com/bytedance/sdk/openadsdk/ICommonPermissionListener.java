// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
