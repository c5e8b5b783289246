// Stand-in for com.anythink.core.common.a.d_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.a;

public class d_2 {
}
