// Stand-in for com.anythink.expressad.foundation.constant.AdConstants (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.constant;

public class AdConstants {
    public static int PRIMARY_DIALOG_TYPE;
}
