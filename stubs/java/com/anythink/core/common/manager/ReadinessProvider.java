// Stand-in for com.anythink.core.common.manager.ReadinessProvider (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.manager;

public interface ReadinessProvider {
    boolean isReady();
}
