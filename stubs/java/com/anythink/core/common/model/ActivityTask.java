// Stand-in for com.anythink.core.common.model.ActivityTask (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class ActivityTask {
    public BaseNativeAd ad;
}
