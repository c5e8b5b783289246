// Stand-in for com.anythink.expressad.core.AdSerializable (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.core;

public interface AdSerializable {
}
