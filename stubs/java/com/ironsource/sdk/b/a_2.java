// Stand-in for com.ironsource.sdk.b.a_2 (ironSource SDK internal, R8 name): an ad web view's configuration.
package com.ironsource.sdk.b;

public class a_2 {
}
