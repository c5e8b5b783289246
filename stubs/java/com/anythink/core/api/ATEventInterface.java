// Stand-in for com.anythink.core.api.ATEventInterface (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATEventInterface {
}
