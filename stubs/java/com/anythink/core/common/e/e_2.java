// Stand-in for com.anythink.core.common.e.e_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.e;

public class e_2 {
}
