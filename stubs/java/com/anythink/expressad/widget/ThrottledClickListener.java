// Stand-in for com.anythink.expressad.widget.ThrottledClickListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.widget;

public interface ThrottledClickListener {
}
