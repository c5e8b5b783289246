// Stand-in for Pangle SDK internal enum a_2 (core widget): the constants its callers use.
package com.bytedance.sdk.openadsdk.core.widget.f_2;

public enum a_2 {
    a, b, c;

    public Object u() {
        return null;
    }

    public float e() {
        return 0f;
    }

    public float f() {
        return 0f;
    }

    public Object a(Object obj) {
        return null;
    }

    public Object a(boolean flag, long l, Object obj) {
        return null;
    }

    public boolean c() {
        return false;
    }

    public boolean g() {
        return false;
    }

    public boolean h() {
        return false;
    }

    public Object n() {
        return null;
    }

    public Object o() {
        return null;
    }

    public void p() {
    }
}
