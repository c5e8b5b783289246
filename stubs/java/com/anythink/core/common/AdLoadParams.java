// Stand-in for com.anythink.core.common.AdLoadParams (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import android.content.Context;

public class AdLoadParams {
    public Object extras;

    public Context getContext() {
        return null;
    }
}
