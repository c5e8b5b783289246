// Stand-in for com.anythink.basead.format.AdLifecycle (AnyThink/TopOn SDK, internal).
package com.anythink.basead.format;

public interface AdLifecycle {
}
