// Stand-in for com.anythink.expressad.foundation.util2.BaseFileHelper (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

public class BaseFileHelper {
}
