// Stand-in for Pangle SDK internal class a_2 (core.d): the SDK's shared state read across processes; nothing is loaded, so answers are neutral.
package com.bytedance.sdk.openadsdk.core.d;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public boolean a(String key) {
        return false;
    }

    public boolean b() {
        return false;
    }

    public String c() {
        return null;
    }
}
