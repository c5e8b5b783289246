// Stand-in for com.anythink.expressad.video.signal.a.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.video.signal.a;

public class a_2 {
}
