// Stand-in for Pangle SDK internal class d_2 (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

public class d_2 {
    public static Object b;
}
