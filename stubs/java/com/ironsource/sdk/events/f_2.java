// Stand-in for com.ironsource.sdk.events.f_2 (ironSource SDK internal).
package com.ironsource.sdk.events;

public class f_2 {
    public static Object p;
}
