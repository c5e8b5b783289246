// Stand-in for com.anythink.core.common.manager.EventRecord (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class EventRecord {
}
