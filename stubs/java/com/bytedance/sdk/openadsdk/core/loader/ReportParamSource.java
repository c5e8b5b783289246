// Stand-in for Pangle SDK internal class ReportParamSource (core loader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.loader;

import p14m.F602;
import p14m.F935;
import p14m.F938;
import p14m.F939;

public class ReportParamSource {
    public static F935 LOADER_FALLBACK;

    public static F938 NESTED;

    public static F602 PLAY_TIMEOUT;

    public static F939 ROOT;

    public String getValue() {
        return null;
    }
}
