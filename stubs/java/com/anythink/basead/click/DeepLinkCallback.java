// Stand-in for com.anythink.basead.click.DeepLinkCallback (AnyThink/TopOn SDK, internal).
package com.anythink.basead.click;

public class DeepLinkCallback {
}
