// Stand-in for com.anythink.basead.handler.OfferClickHandler (AnyThink/TopOn SDK, internal).
package com.anythink.basead.handler;

import com.anythink.core.api.IOfferClickHandler;

public class OfferClickHandler extends IOfferClickHandler {
}
