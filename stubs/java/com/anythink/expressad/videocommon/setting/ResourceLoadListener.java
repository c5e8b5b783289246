// Stand-in for com.anythink.expressad.videocommon.setting.ResourceLoadListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.setting;

import com.anythink.expressad.videocommon.cache.ResourceCacheManager;

public class ResourceLoadListener implements ResourceCacheManager.LoadCallback {
    public ResourceLoadListener(SettingsCache settingsCache) {
    }

    public void onSuccess(String url) {
    }

    public void onError(String url, String reason) {
    }
}
