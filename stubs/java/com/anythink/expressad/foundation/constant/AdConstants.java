// Stand-in for com.anythink.expressad.foundation.constant.AdConstants (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.constant;

public class AdConstants {
    public static int PRIMARY_DIALOG_TYPE;
}
