// Stand-in for com.anythink.core.common.report.EventSender (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.report;

import com.anythink.core.common.model.AdSourceDetail;

public class EventSender {
    private static EventSender instance;

    public static synchronized EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    public void send(AdSourceDetail adSourceDetail, boolean b) {
    }
}
