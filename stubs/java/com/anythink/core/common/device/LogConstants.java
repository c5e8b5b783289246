// Stand-in for com.anythink.core.common.device.LogConstants (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.device;

public class LogConstants {
}
