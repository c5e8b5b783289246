// Stand-in for com.anythink.expressad.atsignalcommon.listener.DefaultWebViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.listener;

public interface DefaultWebViewListener {
}
