// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneObject (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.windvane;

public class WindVaneObject {
    public WindVaneWebView webView;
}
