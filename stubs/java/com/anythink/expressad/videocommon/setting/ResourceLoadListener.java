// Stand-in for com.anythink.expressad.videocommon.setting.ResourceLoadListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.setting;

public class ResourceLoadListener {
    public ResourceLoadListener(SettingsCache settingsCache) {
    }
}
