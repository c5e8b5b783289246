// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro;

import p14m.F133;

public class MultiProConstants {
    public static F133 contentUriPrefix;
}
