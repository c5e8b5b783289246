// Stand-in for com.anythink.expressad.video.signal.i_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.video.signal;

public interface i_2 {
}
