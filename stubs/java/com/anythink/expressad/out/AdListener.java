// Stand-in for com.anythink.expressad.out.AdListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class AdListener {
}
