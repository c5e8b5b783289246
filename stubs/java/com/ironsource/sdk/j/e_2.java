// Stand-in for com.ironsource.sdk.j.e_2 (ironSource SDK internal).
package com.ironsource.sdk.j;

public class e_2 {
}
