// Stand-in for com.ironsource.sdk.c.a_2 (ironSource SDK internal).
package com.ironsource.sdk.c;

public class a_2 {
}
