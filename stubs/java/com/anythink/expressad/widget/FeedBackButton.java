// Stand-in for com.anythink.expressad.widget.FeedBackButton (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.widget;

public class FeedBackButton {
}
