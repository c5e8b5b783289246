// Stand-in for Pangle SDK internal class o_2 (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class o_2 {
    public long e;

    public int aY() {
        return 0;
    }

    public boolean aw() {
        return false;
    }

    public o_2 ax() {
        return this;
    }

    public Object n() {
        return null;
    }

    public o_2 a() {
        return this;
    }

    public int u() {
        return 0;
    }

    public float an() {
        return 0f;
    }

    public Object H() {
        return null;
    }

    public int w() {
        return 0;
    }

    public Object y() {
        return null;
    }

    public int am() {
        return 0;
    }

    public Object U() {
        return null;
    }

    public o_2 K() {
        return this;
    }

    public Object d(long l) {
        return null;
    }

    public Object e(long l) {
        return null;
    }

    public float c() {
        return 0f;
    }

    public float b() {
        return 0f;
    }

    public void c(long l) {
    }

    public void b(long l) {
    }

    public void a(long l, long l2, com.bytedance.sdk.openadsdk.core.bid.f_2 f_2) {
    }
}
