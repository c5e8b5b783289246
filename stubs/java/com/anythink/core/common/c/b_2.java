// Stand-in for com.anythink.core.common.c.b_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.c;

public class b_2 {
}
