// Stand-in for com.anythink.expressad.base.AdSerializable (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.base;

public interface AdSerializable {
}
