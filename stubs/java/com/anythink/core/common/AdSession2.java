// Stand-in for com.anythink.core.common.AdSession2 (AnyThink/TopOn SDK internals): the session a format's loader opens; no ad service behind it, so nothing is fetched.
package com.anythink.core.common;

public class AdSession2 extends AdSession {
    public void setAdSize(Object o) {
    }
}
