// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneHolder (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.windvane;

public class WindVaneHolder {
    public WindVaneWebView webView;
}
