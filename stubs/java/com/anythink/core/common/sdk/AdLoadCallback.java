// Stand-in for com.anythink.core.common.sdk.AdLoadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.sdk;

public class AdLoadCallback {
}
