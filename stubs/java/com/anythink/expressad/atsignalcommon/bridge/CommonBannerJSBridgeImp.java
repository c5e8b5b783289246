// Stand-in for com.anythink.expressad.atsignalcommon.bridge.CommonBannerJSBridgeImp (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.bridge;

public class CommonBannerJSBridgeImp {
}
