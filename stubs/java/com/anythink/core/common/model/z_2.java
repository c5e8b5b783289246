// Stand-in for com.anythink.core.common.model.z_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.model;

public class z_2 {
    public ab_2 V() {
        return null;
    }
}
