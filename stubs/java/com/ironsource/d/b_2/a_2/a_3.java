// Stand-in for com.ironsource.d.b_2.a_2.a_3 (ironSource SDK internal).
package com.ironsource.d.b_2.a_2;

public class a_3 {
}
