// Stand-in for com.ironsource.sdk.f_2 (ironSource SDK internal).
package com.ironsource.sdk;

public interface f_2 {
}
