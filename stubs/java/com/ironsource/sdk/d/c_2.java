// Stand-in for com.ironsource.sdk.d.c_2 (ironSource SDK internal).
package com.ironsource.sdk.d;

public interface c_2 {
}
