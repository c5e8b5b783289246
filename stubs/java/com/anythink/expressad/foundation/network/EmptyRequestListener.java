// Stand-in for com.anythink.expressad.foundation.network.EmptyRequestListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

public class EmptyRequestListener extends RetryPolicy {
}
