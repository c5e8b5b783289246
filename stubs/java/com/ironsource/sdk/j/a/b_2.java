// Stand-in for com.ironsource.sdk.j.a.b_2 (ironSource SDK internal).
package com.ironsource.sdk.j.a;

public interface b_2 {
}
