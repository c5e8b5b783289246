// Stand-in for com.anythink.expressad.advanced.display.AdvancedAd (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

import android.content.Context;
import com.anythink.basead.loader2.ReadyCallbackAdapter;
import com.anythink.expressad.foundation.model.AdResponse;

public class AdvancedAd {
    public AdvancedAd(Context context, Object o) {
    }

    public void load() {
    }

    public void load(AdResponse adResponse) {
    }

    public void setAdListener() {
    }

    public void setAdListener(ReadyCallbackAdapter readyCallbackAdapter) {
    }
}
