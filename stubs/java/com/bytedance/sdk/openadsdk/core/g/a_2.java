// Stand-in for Pangle SDK internal class a_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

public class a_2 {
    public Object d(String string) {
        return null;
    }

    public Object a(Object obj) {
        return null;
    }

    public void b(int i) {
    }

    public a_2 a() {
        return this;
    }

    public String g() {
        return null;
    }

    public Object b() {
        return null;
    }

    public void c(String string) {
    }

    public void g(java.util.List<?> list) {
    }
}
