// Stand-in for com.ironsource.b.c_2 (ironSource SDK internal).
package com.ironsource.b;

public class c_2 {

    public void a(Object o, boolean b) {
    }
}
