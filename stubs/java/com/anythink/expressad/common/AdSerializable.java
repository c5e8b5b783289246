// Stand-in for com.anythink.expressad.common.AdSerializable (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.common;

public interface AdSerializable {
}
