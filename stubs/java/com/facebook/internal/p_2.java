// Stand-in for com.facebook.internal.FetchedAppGateKeepersManager (R8 name; a = instance, a_2 = Callback): nothing is fetched.
package com.facebook.internal;

public final class p_2 {
    public static final p_2 a = new p_2();

    public interface a_2 {
        void a();
    }
}
