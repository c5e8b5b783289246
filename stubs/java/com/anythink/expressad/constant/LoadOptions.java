// Stand-in for com.anythink.expressad.constant.LoadOptions (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.constant;

public class LoadOptions {
}
