// Stand-in for com.anythink.expressad.core.AdSerializable (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.core;

public interface AdSerializable {
}
