// Stand-in for com.anythink.expressad.advanced.display.AdvancedAd (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.display;

import android.content.Context;
import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.out.AdvancedAdListener;

public class AdvancedAd implements AdHolder {
    public AdvancedAd(Context context, Object o) {
    }

    public void load(AdResponse adResponse) {
    }

    public void setAdListener(AdvancedAdListener advancedAdListener) {
    }
}
