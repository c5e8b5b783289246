// Stand-in for com.anythink.expressad.base.AdSerializable (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.base;

public interface AdSerializable {
}
