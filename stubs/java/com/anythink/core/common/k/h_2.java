// Stand-in for com.anythink.core.common.k.h_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.k;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public static Map c(Object o) {
        return new HashMap<>();
    }
}
