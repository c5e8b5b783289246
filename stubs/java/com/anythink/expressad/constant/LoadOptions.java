// Stand-in for com.anythink.expressad.constant.LoadOptions (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.constant;

public class LoadOptions {
}
