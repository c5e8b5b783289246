// Stand-in for com.anythink.core.common.report.EventSender (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.report;

import com.anythink.core.common.model.AdSourceDetail;

public class EventSender {
    public static EventSender getInstance() {
        return null;
    }

    public void send(AdSourceDetail adSourceDetail, boolean b) {
    }
}
