// Stand-in for com.anythink.core.common.e.e_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

public class e_2 {
}
