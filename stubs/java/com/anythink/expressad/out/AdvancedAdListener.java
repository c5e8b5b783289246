// Stand-in for com.anythink.expressad.out.AdvancedAdListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public interface AdvancedAdListener {
}
