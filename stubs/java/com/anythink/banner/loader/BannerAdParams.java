// Stand-in for com.anythink.banner.loader.BannerAdParams (AnyThink/TopOn SDK, internal).
package com.anythink.banner.loader;

import android.content.Context;

public class BannerAdParams {
    public Object adSize;
    public Object config;
    public Object extras;

    public Object getContext() {
        return null;
    }

    public void setContext() {
    }

    public void setContext(Context context) {
    }
}
