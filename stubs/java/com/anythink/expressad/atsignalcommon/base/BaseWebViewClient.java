// Stand-in for com.anythink.expressad.atsignalcommon.base.BaseWebViewClient (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.base;

public class BaseWebViewClient {
}
