// Stand-in for com.anythink.core.common.AdLoadException (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import com.anythink.core.api.AdError;

public class AdLoadException extends Exception {
    public AdError adError;

    public AdLoadException(AdError adError, String s) {
    }
}
