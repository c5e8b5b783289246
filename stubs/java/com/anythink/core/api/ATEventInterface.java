// Stand-in for com.anythink.core.api.ATEventInterface (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

public class ATEventInterface {
}
