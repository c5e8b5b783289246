// Stand-in for com.anythink.core.common.k.h_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.k;

import java.util.Map;

public class h_2 {
    public static Map c(Object o) {
        return null;
    }
}
