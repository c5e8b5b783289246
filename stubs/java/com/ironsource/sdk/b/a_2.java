// Stand-in for com.ironsource.sdk.b.a_2 (ironSource SDK internal).
package com.ironsource.sdk.b;

public class a_2 {
}
