// Stand-in for crashlytics BreadcrumbAnalyticsEventReceiver: keeps the breadcrumb handlers registered with it.
package app.ads;

import app.handler.PendingHandler;

import java.util.ArrayList;
import java.util.List;

public class SubscriberRegistry implements store.EventStore {
    public final List<PendingHandler> handlers;

    public SubscriberRegistry(int capacity) {
        handlers = new ArrayList<>(capacity);
    }

    public void register(PendingHandler handler) {
        handlers.add(handler);
    }
}
