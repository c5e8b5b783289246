// Stand-in for Pangle SDK internal class c_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.b;

public class c_2 {
    public static class a_2 {
        public a_2(String string) {
        }

        public Object a() {
            return null;
        }
    }
}
