// Stand-in for com.anythink.basead.handler.OfferClickHandler (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.handler;

import com.anythink.core.api.IOfferClickHandler;

public class OfferClickHandler extends IOfferClickHandler {
}
