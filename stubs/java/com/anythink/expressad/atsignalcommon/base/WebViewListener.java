// Stand-in for com.anythink.expressad.atsignalcommon.base.WebViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.base;

public class WebViewListener {
}
