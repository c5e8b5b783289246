// Stand-in for com.anythink.expressad.out.SplashPopInfo (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class SplashPopInfo {
    public Object getPopType() {
        return null;
    }
}
