// Stand-in for Pangle SDK internal class b_2 (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

public class b_2 {
    public static boolean c() {
        return false;
    }
}
