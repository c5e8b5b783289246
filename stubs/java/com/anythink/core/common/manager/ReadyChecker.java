// Stand-in for com.anythink.core.common.manager.ReadyChecker (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public interface ReadyChecker {
    boolean isReady();
}
