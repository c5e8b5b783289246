// Stand-in for com.anythink.core.common.manager.ReadyChecker (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.manager;

public interface ReadyChecker {
    boolean isReady();
}
