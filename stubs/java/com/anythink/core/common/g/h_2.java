// Stand-in for com.anythink.core.common.g.h_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.g;

public class h_2 {
}
