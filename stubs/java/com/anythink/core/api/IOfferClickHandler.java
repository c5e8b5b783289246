// Stand-in for com.anythink.core.api.IOfferClickHandler (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class IOfferClickHandler {
}
