// Stand-in for com.anythink.core.common.config.n_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.config;

public class n_2 {
    public static Object a() {
        return null;
    }
}
