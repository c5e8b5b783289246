// Stand-in for com.anythink.core.common.AdLoadException (AnyThink/TopOn SDK internals): a load that stops with its
// AdError; unchecked, as the SDK's loaders throw it without declaring it.
package com.anythink.core.common;

import com.anythink.core.api.AdError;

public class AdLoadException extends RuntimeException {
    public AdError adError;

    public AdLoadException(AdError adError, String message) {
        super(message);
        this.adError = adError;
    }
}
