// Stand-in for com.ironsource.sdk.e_2 (ironSource SDK internal).
package com.ironsource.sdk;

public interface e_2 {
}
