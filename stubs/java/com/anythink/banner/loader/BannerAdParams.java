// Stand-in for com.anythink.banner.loader.BannerAdParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.banner.loader;

import android.content.Context;
import com.anythink.core.common.AdLoadParams;

public class BannerAdParams extends AdLoadParams {
    public int adSize;
    public Object config;
    public Object extras;

    public void setContext(Context context) {
    }
}
