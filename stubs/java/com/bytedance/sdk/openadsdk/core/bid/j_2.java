// Stand-in for Pangle SDK internal class j_2 (core bid): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.bid;

public class j_2 {
    public static j_2 a(String string, String string2, String string3, String string4, String string5) {
        return null;
    }
}
