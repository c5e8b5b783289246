// Stand-in for com.anythink.expressad.loader.BaseLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.loader;

public class BaseLoader {
    public void stop() {
    }
}
