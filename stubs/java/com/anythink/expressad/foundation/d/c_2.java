// Stand-in for com.anythink.expressad.foundation.d.c_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.d;

public class c_2 {
    public Object A() {
        return null;
    }

    public Object B() {
        return null;
    }

    public String I() {
        return null;
    }

    public int O() {
        return 0;
    }

    public String S() {
        return null;
    }

    public long T() {
        return 0;
    }

    public String Z() {
        return null;
    }

    public void a(boolean b) {
    }

    public String aZ() {
        return null;
    }

    public String aa() {
        return null;
    }

    public String ad() {
        return null;
    }

    public int ae() {
        return 0;
    }

    public String ah() {
        return null;
    }

    public void b(boolean b) {
    }

    public void b(String s) {
    }

    public Object ba() {
        return null;
    }

    public Object bb() {
        return null;
    }

    public String be() {
        return null;
    }

    public int bi() {
        return 0;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public void i(int i) {
    }

    public void j(String s) {
    }

    public void l(String s) {
    }

    public boolean s() {
        return false;
    }

    public String y() {
        return null;
    }
}
