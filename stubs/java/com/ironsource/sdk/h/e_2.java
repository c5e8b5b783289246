// Stand-in for com.ironsource.sdk.h.e_2 (ironSource SDK internal).
package com.ironsource.sdk.h;

public class e_2 {
}
