// Stand-in for com.anythink.core.common.device.ViewUtils (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.device;

import android.view.View;
import com.anythink.expressad.splash.view.ATSplashView;

public class ViewUtils {
    public static void prepareView(View view) {
    }

    public static void removeFromParent(ATSplashView aTSplashView) {
    }
}
