// Stand-in for com.anythink.core.common.manager.AdHolder (AnyThink/TopOn SDK internals): what a loader keeps in its ad cache; a marker only.
package com.anythink.core.common.manager;

public interface AdHolder {
}
