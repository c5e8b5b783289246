// Stand-in for com.anythink.core.common.manager.AdHolder (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class AdHolder {
}
