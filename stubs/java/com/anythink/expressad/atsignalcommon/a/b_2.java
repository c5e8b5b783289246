// Stand-in for com.anythink.expressad.atsignalcommon.a.b_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.atsignalcommon.a;

public interface b_2 {
}
