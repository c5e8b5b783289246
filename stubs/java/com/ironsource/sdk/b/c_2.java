// Stand-in for com.ironsource.sdk.b.c_2 (ironSource SDK internal).
package com.ironsource.sdk.b;

public class c_2 {
}
