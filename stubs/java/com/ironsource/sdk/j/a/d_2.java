// Stand-in for com.ironsource.sdk.j.a.d_2 (ironSource SDK internal).
package com.ironsource.sdk.j.a;

public interface d_2 {
}
