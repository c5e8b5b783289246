/*
 * Abstract, serializable bag of settings in which each private field is stored by one setter and
 * returned by one getter, usually under different letters. Nine public instance fields can also be
 * set and read directly. Most getters return the stored value unchanged. N(), O() and e() swap in
 * 10, 5000 and 30000 for values of zero or below, and k() and l() swap in 1 for exactly 0. Twelve
 * fields carry explicit starting values, so their getters return those values until set.
 */
package com.anythink.core.common.e;

import app.util.AppUtils;

import java.io.Serializable;

public abstract class k_2 implements Serializable {

    /**
     * Computed once at class load from AppUtils.decode; as statics they are not part of the
     * serialized state.
     */
    public static final String a = AppUtils.decode("");
    public static final String b = AppUtils.decode("");
    public static final String c = AppUtils.decode("");
    public static final String d = AppUtils.decode("");

    /**
     * Match accessors by field, not by letter: A is set by l(int) and read by m(), B by c(long)
     * and A(), C by k(int) and l(), and D by j(int) and k().
     */
    private int A;
    private long B;
    private int C;
    private int D;
    private int J;
    private int K;
    private int N;
    private int O;
    /**
     * P is set by H(int) and read by M(). S and T are set by J and K(int) and read by P() and Q().
     * U and V are set by g and h(int) and read by h() and i().
     */
    private int P;
    private int Q;
    /**
     * Set by d(long) and read through O(), which substitutes 5000.
     */
    private long R;
    private int S;
    private int T;
    private int U;
    private int V;
    /**
     * e, f, g, h, j, k and l are set by x, y, z, b(String), e, f and i, and are returned unchanged
     * by B, C, D, E, f, g and j.
     */
    public int e;
    public int f;
    public int g;
    public String h;
    /**
     * Set by a(long) or directly; reading the field itself skips the 30000 fallback that e()
     * applies.
     */
    public long i;
    public int j;
    public int k;
    public int l;
    /**
     * n, o, p, r, s and t are set by q, r, s, u, v and w(int), and are read by t, u, v, x, y and
     * z.
     */
    private int n;
    private int o;
    private int p;
    private int r;
    private int s;
    private int t;
    /**
     * u, v, x and z are set by m, n, o and p(int), and are read by o, p, q and s.
     */
    private int u;
    private int v;
    private long w;
    private int x;
    private String y;
    private int z;
    /**
     * Starting values seen through getters until a setter runs: q is -1 via w(), E 1 via F(), F 0
     * via G(), G 2 via H(), H 0 via I(), I 1 via J(), L 2 via K() and M 1 via L().
     */
    private int q = -1;
    private int E = 1;
    private int F = 0;
    private int G = 2;
    private int H = 0;
    private int I = 1;
    private int L = 2;
    private int M = 1;
    /**
     * Starts at -1; it is set by L(int) or directly, and read by R().
     */
    public int m = -1;
    /**
     * W starts at 100, X at 0 and Y at 2; they are set by M, N and O(int) and read by S(), T() and
     * U().
     */
    private int W = 100;
    private int X = 0;
    private int Y = 2;


    public final long A() {
        return B;
    }

    public final void A(int value) {
        this.E = value;
    }

    public final int B() {
        return e;
    }

    public final void B(int value) {
        this.F = value;
    }

    public final int C() {
        return f;
    }

    public final void C(int value) {
        this.G = value;
    }

    public final int D() {
        return g;
    }

    public final void D(int value) {
        this.H = value;
    }

    public final String E() {
        return h;
    }

    public final void E(int value) {
        this.I = value;
    }

    public final int F() {
        return E;
    }

    public final void F(int value) {
        this.L = value;
    }

    public final int G() {
        return F;
    }

    public final void G(int value) {
        this.M = value;
    }

    public final int H() {
        return G;
    }

    public final void H(int value) {
        this.P = value;
    }

    public final int I() {
        return H;
    }

    public final void I(int value) {
        this.Q = value;
    }

    public final int J() {
        return I;
    }

    public final void J(int value) {
        this.S = value;
    }

    public final int K() {
        return L;
    }

    public final void K(int value) {
        this.T = value;
    }

    public final int L() {
        return M;
    }

    public final void L(int value) {
        this.m = value;
    }

    public final int M() {
        return P;
    }

    public final void M(int value) {
        this.W = value;
    }

    /**
     * Q is set by I(int). A value of 0 or less, including the unset default, reads as 10, while 3
     * stays 3.
     */
    public final int N() {
        return Q <= 0 ? 10 : Q;
    }

    public final void N(int value) {
        this.X = value;
    }

    /**
     * R is set by d(long); 0 or less reads as 5000, so d(-1) gives 5000.
     */
    public final long O() {
        return R <= 0 ? 5000 : R;
    }

    public final void O(int value) {
        this.Y = value;
    }

    public final int P() {
        return S;
    }

    public final int Q() {
        return T;
    }

    public final int R() {
        return m;
    }

    public final int S() {
        return W;
    }

    public final int T() {
        return X;
    }

    public final int U() {
        return Y;
    }

    public final int a() {
        return N;
    }

    public final void a(int value) {
        this.N = value;
    }

    public final void a(long value) {
        this.i = value;
    }

    public final void a(String value) {
        this.y = value;
    }

    public final int b() {
        return O;
    }

    public final void b(int value) {
        this.O = value;
    }

    public final void b(long value) {
        this.w = value;
    }

    public final void b(String value) {
        this.h = value;
    }

    public final int c() {
        return J;
    }

    public final void c(int value) {
        this.J = value;
    }

    public final void c(long value) {
        this.B = value;
    }

    public final int d() {
        return K;
    }

    public final void d(int value) {
        this.K = value;
    }

    public final void d(long value) {
        this.R = value;
    }

    /**
     * i is set by a(long); 0 or less reads as 30000, and a positive value such as 12000 is
     * returned as it is.
     */
    public final long e() {
        return i <= 0 ? 30000 : i;
    }

    public final void e(int value) {
        this.j = value;
    }

    public final int f() {
        return j;
    }

    public final void f(int value) {
        this.k = value;
    }

    public final int g() {
        return k;
    }

    public final void g(int value) {
        this.U = value;
    }

    public final int h() {
        return U;
    }

    public final void h(int value) {
        this.V = value;
    }

    public final int i() {
        return V;
    }

    public final void i(int value) {
        this.l = value;
    }

    public final int j() {
        return l;
    }

    public final void j(int value) {
        this.D = value;
    }

    /**
     * D is set by j(int). Only exactly 0 maps to 1, so -2 stays -2.
     */
    public final int k() {
        return D == 0 ? 1 : D;
    }

    public final void k(int value) {
        this.C = value;
    }

    /**
     * C is set by k(int) under the same rule: 0 gives 1, and any other value passes through.
     */
    public final int l() {
        return C == 0 ? 1 : C;
    }

    public final void l(int value) {
        this.A = value;
    }

    public final int m() {
        return A;
    }

    public final void m(int value) {
        this.u = value;
    }

    /**
     * w is set by b(long) and has no fallback, unlike R and i.
     */
    public final long n() {
        return w;
    }

    public final void n(int value) {
        this.v = value;
    }

    public final int o() {
        return u;
    }

    public final void o(int value) {
        this.x = value;
    }

    public final int p() {
        return v;
    }

    public final void p(int value) {
        this.z = value;
    }

    public final int q() {
        return x;
    }

    public final void q(int value) {
        this.n = value;
    }

    /**
     * y is set by a(String) and is null until then.
     */
    public final String r() {
        return y;
    }

    public final void r(int value) {
        this.o = value;
    }

    public final int s() {
        return z;
    }

    public final void s(int value) {
        this.p = value;
    }

    public final int t() {
        return n;
    }

    public final void t(int value) {
        this.q = value;
    }

    public final int u() {
        return o;
    }

    public final void u(int value) {
        this.r = value;
    }

    public final int v() {
        return p;
    }

    public final void v(int value) {
        this.s = value;
    }

    public final int w() {
        return q;
    }

    public final void w(int value) {
        this.t = value;
    }

    public final int x() {
        return r;
    }

    public final void x(int value) {
        this.e = value;
    }

    public final int y() {
        return s;
    }

    public final void y(int value) {
        this.f = value;
    }

    public final int z() {
        return t;
    }

    public final void z(int value) {
        this.g = value;
    }
}
