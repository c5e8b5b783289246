// Stand-in for com.anythink.expressad.entity.AdSerializable (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.entity;

public interface AdSerializable {
}
