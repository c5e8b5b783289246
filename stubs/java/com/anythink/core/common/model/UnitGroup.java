// Stand-in for com.anythink.core.common.model.UnitGroup (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class UnitGroup {
}
