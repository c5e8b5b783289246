// Stand-in for Pangle SDK internal class m_2 (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class m_2 {
    public static boolean b(o_2 o_2) {
        return false;
    }
}
