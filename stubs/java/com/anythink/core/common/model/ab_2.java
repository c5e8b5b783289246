// Stand-in for com.anythink.core.common.model.ab_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import java.util.HashMap;
import java.util.Map;

public class ab_2 {
    public String A() {
        return null;
    }

    public String B() {
        return null;
    }

    public String C() {
        return null;
    }

    public String D() {
        return null;
    }

    public String E() {
        return null;
    }

    public String F() {
        return null;
    }

    public String G() {
        return null;
    }

    public String H() {
        return null;
    }

    public String I() {
        return null;
    }

    public String J() {
        return null;
    }

    public String K() {
        return null;
    }

    public String L() {
        return null;
    }

    public String M() {
        return null;
    }

    public String N() {
        return null;
    }

    public String O() {
        return null;
    }

    public String P() {
        return null;
    }

    public String[] Q() {
        return null;
    }

    public String[] R() {
        return null;
    }

    public String[] S() {
        return null;
    }

    public String[] T() {
        return null;
    }

    public String[] U() {
        return null;
    }

    public String[] V() {
        return null;
    }

    public String[] W() {
        return null;
    }

    public String[] X() {
        return null;
    }

    public String[] Y() {
        return null;
    }

    public String Z() {
        return null;
    }

    public String[] a() {
        return null;
    }

    public String aa() {
        return null;
    }

    public String ab() {
        return null;
    }

    public String ac() {
        return null;
    }

    public String ad() {
        return null;
    }

    public String ae() {
        return null;
    }

    public String af() {
        return null;
    }

    public String ag() {
        return null;
    }

    public String ah() {
        return null;
    }

    public String ai() {
        return null;
    }

    public String aj() {
        return null;
    }

    public String ak() {
        return null;
    }

    public String al() {
        return null;
    }

    public String am() {
        return null;
    }

    public String an() {
        return null;
    }

    public String[] b() {
        return null;
    }

    public Object c() {
        return null;
    }

    public String[] d() {
        return null;
    }

    public String[] e() {
        return null;
    }

    public String[] f() {
        return null;
    }

    public String[] g() {
        return null;
    }

    public String[] h() {
        return null;
    }

    public String[] i() {
        return null;
    }

    public String[] j() {
        return null;
    }

    public String[] k() {
        return null;
    }

    public String[] l() {
        return null;
    }

    public String[] m() {
        return null;
    }

    public String[] n() {
        return null;
    }

    public String[] o() {
        return null;
    }

    public String[] p() {
        return null;
    }

    public String[] q() {
        return null;
    }

    public String[] r() {
        return null;
    }

    public String[] s() {
        return null;
    }

    public String[] t() {
        return null;
    }

    public String[] u() {
        return null;
    }

    public String[] v() {
        return null;
    }

    public String[] w() {
        return null;
    }

    public String[] x() {
        return null;
    }

    public Map y() {
        return new HashMap<>();
    }

    public String z() {
        return null;
    }
}
