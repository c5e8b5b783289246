// Stand-in for com.ironsource.sdk.events.f_2 (ironSource SDK internal, R8 name): the web view's event kinds,
// reported through com.ironsource.sdk.a.d_2.
package com.ironsource.sdk.events;

public class f_2 {
    public static final com.ironsource.sdk.a.f_2 p = new com.ironsource.sdk.a.f_2("p");
    public static final com.ironsource.sdk.a.f_2 q = new com.ironsource.sdk.a.f_2("q");
}
