// Stand-in for com.ironsource.sdk.j.a.c_2 (ironSource SDK internal).
package com.ironsource.sdk.j.a;

public interface c_2 {
}
