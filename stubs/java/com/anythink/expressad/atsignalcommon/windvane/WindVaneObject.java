// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneObject (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.windvane;

public class WindVaneObject {
    public WindVaneWebView webView;
}
