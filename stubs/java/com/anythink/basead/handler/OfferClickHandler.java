// Stand-in for com.anythink.basead.handler.OfferClickHandler (AnyThink/TopOn SDK, internal).
package com.anythink.basead.handler;

public class OfferClickHandler {
}
