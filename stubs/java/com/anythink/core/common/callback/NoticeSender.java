// Stand-in for com.anythink.core.common.callback.NoticeSender (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.callback;

public interface NoticeSender {
    void send(long startTime, long endTime, com.anythink.core.api.ATBaseAdAdapter adapter, com.anythink.core.common.model.TrackingInfo trackingInfo);
}
