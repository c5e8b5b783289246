// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro;

import p14m.R428;
import p14m.R805;

public class MultiProProcess {
    public static boolean isMultiProcess() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static R428 getProcessName() {
        return null;
    }

    public static R805 isSupportMultiProcess() {
        return null;
    }
}
