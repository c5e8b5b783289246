// Stand-in for com.anythink.core.common.model.ActivityTask (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import android.app.Activity;

public class ActivityTask {
    public BaseNativeAd ad;

    public void run(Activity activity) {
    }
}
