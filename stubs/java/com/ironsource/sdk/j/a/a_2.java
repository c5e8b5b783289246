// Stand-in for com.ironsource.sdk.j.a.a_2 (ironSource SDK internal).
package com.ironsource.sdk.j.a;

public interface a_2 {
}
