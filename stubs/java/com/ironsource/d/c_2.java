// Stand-in for com.ironsource.d.c_2 (ironSource SDK internal, R8 name): the answer to an HTTP request; a is the
// status code (0: the request was not made).
package com.ironsource.d;

public class c_2 {
    public int a;
}
