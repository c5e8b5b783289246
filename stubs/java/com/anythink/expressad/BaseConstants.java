// Stand-in for com.anythink.expressad.BaseConstants (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad;

public class BaseConstants {
}
