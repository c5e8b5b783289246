// Stand-in for com.anythink.expressad.foundation.g.d.c_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g.d;

public interface c_2 {
}
