// Stand-in for com.anythink.core.common.AdLoadException (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import com.anythink.core.api.AdError;

public class AdLoadException extends Exception {
    public AdError adError;

    public AdLoadException(AdError adError, String s) {
    }
}
