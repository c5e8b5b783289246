// Stand-in for com.anythink.expressad.foundation.network.EmptyRequestListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

public class EmptyRequestListener extends RetryPolicy {
}
