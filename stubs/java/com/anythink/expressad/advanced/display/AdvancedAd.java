// Stand-in for com.anythink.expressad.advanced.display.AdvancedAd (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

import android.content.Context;
import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.out.AdvancedAdListener;

public class AdvancedAd extends AdHolder {
    public AdvancedAd(Context context, Object o) {
    }

    public void load(AdResponse adResponse) {
    }

    public void setAdListener(AdvancedAdListener advancedAdListener) {
    }
}
