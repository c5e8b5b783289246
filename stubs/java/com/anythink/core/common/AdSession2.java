// Stand-in for com.anythink.core.common.AdSession2 (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

public class AdSession2 {
    public void setAdSize(Object o) {
    }
}
