// Stand-in for com.anythink.expressad.videocommon.setting.ResourceLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.setting;

public class ResourceLoadListener {
    public ResourceLoadListener(SettingsCache settingsCache) {
    }
}
