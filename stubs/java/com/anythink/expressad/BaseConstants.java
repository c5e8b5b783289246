// Stand-in for com.anythink.expressad.BaseConstants (AnyThink/TopOn SDK, internal).
package com.anythink.expressad;

public class BaseConstants {
}
