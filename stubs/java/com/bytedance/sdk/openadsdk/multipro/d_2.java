// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro;

import p14m.F160;

public class d_2 {
    public static F160 b;
}
