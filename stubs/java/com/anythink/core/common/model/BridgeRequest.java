// Stand-in for com.anythink.core.common.model.BridgeRequest (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class BridgeRequest {
    public Object data;
}
