// Stand-in for com.anythink.expressad.foundation.util2.ViewVisibilityUtils (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

import com.anythink.expressad.out.TemplateBannerView;

public class ViewVisibilityUtils {
    public static boolean isViewVisibleEnough(TemplateBannerView templateBannerView) {
        return false;
    }
}
