// Stand-in for com.anythink.expressad.mbbanner.listener.ReleaseListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.mbbanner.listener;

public interface ReleaseListener {
}
