// Stand-in for Pangle SDK internal class MultiProConstants (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

import p14m.F133;

public class MultiProConstants {
    public static F133 contentUriPrefix;
}
