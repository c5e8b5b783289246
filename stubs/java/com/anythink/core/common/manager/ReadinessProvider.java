// Stand-in for com.anythink.core.common.manager.ReadinessProvider (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public interface ReadinessProvider {
    boolean isReady();
}
