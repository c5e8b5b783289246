// Stand-in for com.anythink.basead.ui.BaseAdActivity (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.ui;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.basead.params.AdActivityParams;
import com.anythink.core.basead.request.AdShowRequest;

public class BaseAdActivity {
    public static void start(Activity activity, AdActivityParams adActivityParams) {
    }

    public static void start(Context context, AdShowRequest adShowRequest) {
    }
}
