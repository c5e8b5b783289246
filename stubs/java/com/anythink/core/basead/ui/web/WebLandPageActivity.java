// Stand-in for com.anythink.core.basead.ui.web.WebLandPageActivity (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.ui.web;

import android.content.Context;
import com.anythink.core.basead.landing.LandPageParams;

public class WebLandPageActivity {
    public static void open(Context context, LandPageParams landPageParams) {
    }

    public static void start(Context context, String s) {
    }
}
