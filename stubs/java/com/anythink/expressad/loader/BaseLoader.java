// Stand-in for com.anythink.expressad.loader.BaseLoader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.loader;

public class BaseLoader {
    public void stop() {
    }
}
