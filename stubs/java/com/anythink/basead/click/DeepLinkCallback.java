// Stand-in for com.anythink.basead.click.DeepLinkCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click;

public class DeepLinkCallback {
}
