// Stand-in for com.anythink.expressad.foundation.g.d.b_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g.d;

public class b_2 {
}
