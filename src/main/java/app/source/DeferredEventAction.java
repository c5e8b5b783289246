/*
 * Carries an event type, an owner and a payload, and does different work depending on which of its
 * three callback interfaces is called. As a sync section it loads stored data for a transport
 * context through an uploader's store. As a database function it reads a batch of stored events
 * and attaches their metadata. As a listener event it forwards analytics data chosen by eventType.
 * Every method casts owner and payload directly, so the caller must pair their types with the
 * interface that will be used.
 */
package app.source;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import app.eventstore.EventDatabase;
import app.eventstore.SimpleStoredEvent;
import app.eventstore.StoredEvent;
import app.metadata.MetadataCollector;
import app.scheduling.EventUploader;
import app.sync.SyncGuard;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class DeferredEventAction implements SyncGuard.Section, EventDatabase.Function, ListenerSet.Event {
    /**
     * Used only by invoke: 3 and 4 pick specific handlers, and any other value takes the default
     * branch.
     */
    public final int eventType;
    public final Object owner;
    public final Object payload;

    @Override
    public final Object execute() {
        // Expects owner to be an EventUploader and payload a TransportContext, and returns
        // whatever the uploader's store loads for that context.
        EventUploader uploader = (EventUploader) this.owner;
        TransportContext context = (TransportContext) this.payload;
        return uploader.store.loadFor(context);
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase store = (EventDatabase) this.owner;
        TransportContext context = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Takes up to a full batch of events at the context's own priority first.
        ArrayList events = store.loadEvents(database, context, store.config.getBatchSize());
        // Fill the rest of the batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                // Example: with a batch size of 50 and 30 events already loaded, the next priority
                // may add at most 20; once the batch is full the loop stops early.
                int remaining = store.config.getBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a clause such as event_id IN (4,7,9) from the ids of the collected events, so one
        // query fetches metadata for the whole batch.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((StoredEvent) events.get(i)).getId());
            // The comma goes only between ids, never after the last one.
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        // MetadataCollector fills hashMap; it is read below with event ids as keys and sets of
        // Metadata as values.
        EventDatabase.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null), new MetadataCollector(hashMap));
        // Rebuild each event that has stored metadata
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(storedEvent.getId())) {
                // The stored event is not changed in place: a builder copy gets the extra
                // metadata, and listIterator.set puts the rebuilt event at the same position, so
                // batch order is kept.
                EventInternal.Builder eventBuilder = storedEvent.getEvent().toBuilder();
                for (EventDatabase.Metadata metadata : (Set<EventDatabase.Metadata>) hashMap.get(storedEvent.getId())) {
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new SimpleStoredEvent(storedEvent.getId(), storedEvent.getContext(), eventBuilder.build()));
            }
        }
        // Events with no stored metadata are returned exactly as loaded.
        return events;
    }

    @Override
    public final void invoke(Object obj) {
        // Owner must be an EventTime and obj the listener; the payload type follows eventType:
        // MediaMetadata for 3, VideoSize for 4, DecoderCounters for anything else.
        switch (this.eventType) {
            case 3:
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.owner, (MediaMetadata) this.payload, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.owner, (VideoSize) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a0((AnalyticsListener.EventTime) this.owner, (DecoderCounters) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Arguments come in the order owner, eventType, payload, which differs from the field order.
     */
    public DeferredEventAction(Object owner, int eventType, Object payload) {
        this.eventType = eventType;
        this.owner = owner;
        this.payload = payload;
    }
}
