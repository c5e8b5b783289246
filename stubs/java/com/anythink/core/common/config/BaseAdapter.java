// Stand-in for com.anythink.core.common.config.BaseAdapter (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

public class BaseAdapter {
}
