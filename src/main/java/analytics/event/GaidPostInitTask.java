package analytics.event;

import app.ads.ot0;

import attribution.AttrManager;

import gi.m_2;

import mi.g_2;

import pi.p_2;

import xi.x_2;

@mi.e_2(c = "com.mivinia.highspeed.park.event.manager.GaidManager$init$1$2", f = "GaidManager.kt", l = {}, m = "invokeSuspend")
public final class GaidPostInitTask extends g_2 implements p_2 {
    @Override
    public final Object i(Object $result) {
        li.a_2 suspended = li.a_2.s;
        ot0.j($result);
        AttrManager.Companion.getClass();
        AttrManager.instance.start();
        return m_2.a;
    }

    public GaidPostInitTask(ki.d_2<? super GaidPostInitTask> completion) {
        super(completion);
    }

    @Override
    public final ki.d_2<m_2> a(Object value, ki.d_2<?> completion) {
        return (ki.d_2<m_2>) (ki.d_2) new GaidPostInitTask((ki.d_2) completion);
    }

    @Override
    public final Object c(Object o, Object o2) {
        x_2 scope = (x_2) o;
        ki.d_2 completion = (ki.d_2) o2;
        return new GaidPostInitTask(completion).i(m_2.a);
    }
}
