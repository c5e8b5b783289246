// Stand-in for Pangle SDK internal class MultiProProcess (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

public class MultiProProcess {
    public static boolean isMultiProcess() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static Object getProcessName() {
        return null;
    }

    public static boolean isSupportMultiProcess() {
        return false;
    }
}
