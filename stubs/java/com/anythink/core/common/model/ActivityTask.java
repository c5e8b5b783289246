// Stand-in for com.anythink.core.common.model.ActivityTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import android.app.Activity;

public class ActivityTask {
    public BaseNativeAd ad;

    public void run(Activity activity) {
    }
}
