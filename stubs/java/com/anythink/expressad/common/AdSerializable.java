// Stand-in for com.anythink.expressad.common.AdSerializable (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.common;

public interface AdSerializable {
}
