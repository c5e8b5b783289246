// Stand-in for com.anythink.expressad.mbbanner.info.AdSetting (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.info;

public class AdSetting {
}
