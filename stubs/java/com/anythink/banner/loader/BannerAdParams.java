// Stand-in for com.anythink.banner.loader.BannerAdParams (AnyThink/TopOn SDK, internal).
package com.anythink.banner.loader;

import android.content.Context;
import com.anythink.core.common.AdLoadParams;
import com.anythink.core.common.AdSession2;

public class BannerAdParams extends AdLoadParams {
    public Object adSize;
    public Object config;
    public Object extras;

    public AdSession2 getContext() {
        return null;
    }

    public void setContext(Context context) {
    }
}
