// Stand-in for com.anythink.expressad.atsignalcommon.base.BaseWebViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.base;

public class BaseWebViewListener {
}
