// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkTextView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

public class AnyThinkTextView {
}
