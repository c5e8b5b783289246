// Stand-in for com.anythink.expressad.atsignalcommon.webview.WebViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.webview;

public interface WebViewListener {
}
