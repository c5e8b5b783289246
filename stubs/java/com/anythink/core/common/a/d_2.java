// Stand-in for com.anythink.core.common.a.d_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.a;

public class d_2 {
}
