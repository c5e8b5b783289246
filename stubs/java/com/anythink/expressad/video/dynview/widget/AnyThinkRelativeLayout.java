// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkRelativeLayout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

public class AnyThinkRelativeLayout {
}
