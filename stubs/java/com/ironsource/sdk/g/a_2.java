// Stand-in for com.ironsource.sdk.g.a_2 (ironSource SDK internal).
package com.ironsource.sdk.g;

public class a_2 {
}
