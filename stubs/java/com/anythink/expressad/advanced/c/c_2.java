// Stand-in for com.anythink.expressad.advanced.c.c_2 (AnyThink/TopOn SDK internals, R8 name): whether a campaign is ready to show in the view; no campaign ever is here.
package com.anythink.expressad.advanced.c;

import com.anythink.expressad.advanced.view.ATNativeAdvancedView;

public class c_2 {
    public static boolean a(ATNativeAdvancedView view, com.anythink.expressad.foundation.d.c_2 campaign) {
        return false;
    }
}
