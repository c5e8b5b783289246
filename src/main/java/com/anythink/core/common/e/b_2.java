/*
 * Wraps one ad adapter, an optional BaseAd and some timestamps, and answers whether the item may
 * still be used. c(long) marks it loaded at a given time. a() then stays true for the window set
 * by a(long), and i() stays true until that time plus the span set by b(long). j() needs both i()
 * and the readiness test in g(). A positive count passed to a(int) clears the loaded mark, and k()
 * hands the adapter's destory() call to n_2.a() at most once.
 */
package com.anythink.core.common.e;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.config.n_2;
import com.anythink.core.common.device.g_2;

public class b_2 implements Comparable {

    private boolean f;
    /**
     * Set on the first k() call, so later calls schedule nothing.
     */
    private boolean k;
    /**
     * Becomes 1 once c(long) has run; a(int) with a positive count resets it to 0.
     */
    private int i;
    private int e;
    private String h;
    private int a;
    private ATBaseAdAdapter c;
    private BaseAd d;

    /**
     * Window for a(), set by a(long) and measured from b.
     */
    private long j;
    /**
     * Time passed to c(long); it stays 0 until then.
     */
    private long b;
    /**
     * Span added to b in i(), set by b(long).
     */
    private long g;


    private long n() {
        return b;
    }

    private long l() {
        return g;
    }

    private int m() {
        return a;
    }

    /**
     * Static so the anonymous Runnable in k() can read c through it.
     */
    public static ATBaseAdAdapter a(b_2 item) {
        return item.c;
    }

    private int b(b_2 other) {
        ah_2 aui = this.c.getUnitGroupInfo();
        ah_2 bui = other.c.getUnitGroupInfo();
        return g_2.a(aui) > g_2.a(bui) ? -1 : (g_2.a(aui) < g_2.a(bui) ? 1 : 0);
    }

    public final void a(ATBaseAdAdapter adapter) {
        this.c = adapter;
    }

    /**
     * A zero or negative count leaves the loaded mark as it is.
     */
    public final void a(int failCount) {
        this.e = failCount;

        if (this.e > 0) {
            this.i = 0;
        }
    }

    public final int d() {
        return e;
    }

    public final void a(BaseAd baseAd) {
        this.d = baseAd;
    }

    public final void a(long timeout) {
        this.j = timeout;
    }

    /**
     * Example: c(1000) and a(500L) make this true at 1499 and false from 1500 on, or false at once
     * after a positive a(int).
     */
    public final boolean a() {
        return i == 1 && System.currentTimeMillis() - this.b < this.j;
    }

    public final void a(String requestId) {
        this.h = requestId;

    }

    public final String b() {
        return h;
    }

    public final void b(int priority) {
        this.a = priority;
    }

    public final void b(long validDuration) {
        this.g = validDuration;
    }

    public final void c(long currentMillis) {
        this.i = 1;
        this.b = currentMillis;
    }

    public final boolean c() {
        return f;
    }


    public final void a(boolean ready) {
        this.f = ready;
    }

    /**
     * With both adapter and BaseAd set, it answers true without asking the adapter. With only the
     * adapter it uses isAdReady(); an exception there, or no adapter, gives false.
     */
    public final boolean g() {
        try {
            if (c != null && d != null) {
                return true;
            } else {
                if (c != null) {
                    return c.isAdReady();
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Uses the BaseAd's detail when present, and otherwise the adapter's tracking info.
     */
    public final e_2 h() {
        return d != null ? d.getDetail() : c.getTrackingInfo();
    }

    /**
     * Example: c(1000) then b(3000L) keep this true until the clock reaches 4000. Before c(long)
     * runs, b is 0, so only g is compared with the clock.
     */
    public final boolean i() {
        return (b + g) > System.currentTimeMillis();
    }

    public final boolean j() {
        return i() && g();
    }

    /**
     * The method is synchronized and checks the k flag, so callers that race schedule a single
     * task; anything destory() throws is swallowed inside that task.
     */
    public synchronized final void k() {

        if (k) {
            return;
        }

        k = true;

        n_2.a().a(new Runnable() {
            @Override
            public void run() {
                try {
                    if (a(b_2.this) != null) {
                        a(b_2.this).destory();
                    }
                } catch (Throwable e) {
                }
            }
        });

    }


    // Items with the higher unit group value sort first.
    @Override
    public int compareTo(Object o) {
        // Anything other than a b_2 makes this cast throw ClassCastException.
        b_2 other = (b_2) o;
        ah_2 aui = this.c.getUnitGroupInfo();
        ah_2 bui = other.c.getUnitGroupInfo();
        return g_2.a(aui) > g_2.a(bui) ? -1 : (g_2.a(aui) < g_2.a(bui) ? 1 : 0);

    }
}
