// Stand-in for com.ironsource.d.c_2 (ironSource SDK internal).
package com.ironsource.d;

public class c_2 {
    public int a;
}
