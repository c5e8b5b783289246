/*
 * Starts with an empty event cache, a fallback event store and no listeners, then registers a
 * ReportTaskListener on the permission helper to run once its provider becomes available.
 */
package app.events;

import ads.FallbackEventStore;

import cache.EmptyEventCache;
import cache.EventCache;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.crash.ReportTaskListener;

import permissions.PermissionHelper;

import providers.PendingProvider;

import store.EventStore;

import java.util.ArrayList;

public final class EventHub {
    public final ArrayList listeners;
    /**
     * Volatile, so a replacement assigned on another thread is seen by every reader without
     * locking.
     */
    public volatile EventCache cache;
    public volatile EventStore store;

    public EventHub(PermissionHelper<AnalyticsConnector> permissionHelper) {
        EmptyEventCache cache = new EmptyEventCache();
        FallbackEventStore store = new FallbackEventStore();
        this.listeners = new ArrayList();
        this.cache = cache;
        this.store = store;
        ((PendingProvider) permissionHelper).whenAvailable(new ReportTaskListener(this));
    }
}
