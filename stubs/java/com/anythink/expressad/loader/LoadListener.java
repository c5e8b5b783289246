// Stand-in for com.anythink.expressad.loader.LoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.loader;

public class LoadListener {
}
