// Stand-in for com.anythink.expressad.entity.AdSerializable (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.entity;

public interface AdSerializable {
}
