// Stand-in for com.anythink.core.common.device.ViewUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.view.View;
import com.anythink.expressad.splash.view.ATSplashView;

public class ViewUtils {
    public static void prepareView(View view) {
    }

    public static void removeFromParent(ATSplashView atSplashView) {
    }
}
