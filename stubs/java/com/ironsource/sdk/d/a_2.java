// Stand-in for com.ironsource.sdk.d.a_2 (ironSource SDK internal).
package com.ironsource.sdk.d;

public class a_2 {
}
