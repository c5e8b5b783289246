/*
 * Records offer lifecycle events into two database stores by building small record objects and
 * passing them to store methods on a background thread through SdkConfig.runInBackground. Start
 * and end events go into the primary store. They are sent as an insert and then an update carrying
 * the same offer, placement and session ids, with type 0 and then 1. Conversions go into the
 * secondary store. Both stores are created only when SdkConfig holds a context at the moment the
 * singleton is first built, so that context must be set before getInstance is first called. The
 * list methods query the stores directly on the caller's thread.
 */
package com.anythink.core.common.manager;

import app.util.AppUtils;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.cache.EntryStore;
import com.anythink.core.common.cache.TimestampedRecordStore;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.Offer;

import java.util.List;

public class EventDispatcher {
    public final String TAG = EventDispatcher.class.getName();
    private static volatile EventDispatcher instance;
    private EntryStore primaryDao;
    private TimestampedRecordStore secondaryDao;

    private EventDispatcher() {
        if (SdkConfig.getInstance().getContext() != null) {
            this.primaryDao = EntryStore.getInstance(ConfigParser.getDatabase(SdkConfig.getInstance().getContext()));
            this.secondaryDao = TimestampedRecordStore.getInstance(ConfigParser.getDatabase(SdkConfig.getInstance().getContext()));
        }
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }

        return instance;
    }

    public final List<EventRecord> listPrimaryEvents(int limit) {
        // limit is passed to the store unchanged, so its meaning and valid range are decided
        // there.
        return primaryDao.listRecent(limit);
    }

    public final List<EventRecord> listSecondaryEvents(int limit) {
        return secondaryDao.queryRecent(limit);
    }

    public final void reportStart(final Offer offer) {
        AppUtils.decodeBase64Utf8("");
        offer.getPlacementId();
        SdkConfig.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                final StartRecord record = new StartRecord();
                record.offerId = offer.getOfferId();
                record.placementId = offer.getPlacementId();
                record.sessionId = offer.getSessionId();
                // Type is 0 here; reportEnd sends the same three ids with type 1 to updateEntry
                // rather than insertEntry.
                record.type = 0;
                primaryDao.insertEntry(record);
            }

        });
    }

    public final void reportEnd(final Offer offer) {
        AppUtils.decodeBase64Utf8("");
        offer.getPlacementId();

        SdkConfig.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {

                StartRecord record = new StartRecord();
                record.offerId = offer.getOfferId();
                record.placementId = offer.getPlacementId();
                record.sessionId = offer.getSessionId();
                record.type = 1;
                primaryDao.updateEntry(record);
            }

        });
    }

    public final void reportConversion(final Offer offer) {

        // Only offers with event type 1 are considered; any other type returns without storing
        // anything.
        if (offer.getEventType() != 1) {
            AppUtils.decodeBase64Utf8("");
            offer.getEventType();
            AppUtils.decodeBase64Utf8("");
        } else {
            // Of those, only states 1 and 4 store a conversion. For example, event type 1 with
            // state 2 falls to the else branch and nothing is written.
            if (offer.getState() == 1 || offer.getState() == 4) {
                SdkConfig.getInstance().runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.decodeBase64Utf8("");
                        offer.getPlacementId();
                        ConversionRecord record = new ConversionRecord();
                        record.offerId = offer.getOfferId();
                        record.placementId = offer.getPlacementId();
                        record.conversionId = offer.getConversionId();
                        // Conversion rows go through insertIfAbsent rather than a plain insert,
                        // unlike start rows in reportStart.
                        secondaryDao.insertIfAbsent(record);
                    }

                });
            } else {
                AppUtils.decodeBase64Utf8("");
                offer.getState();
                AppUtils.decodeBase64Utf8("");
            }
        }
    }

    public final void flush() {
        SdkConfig.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Only the primary store is pruned here; flush leaves the secondary store
                // untouched.
                primaryDao.deleteExpired();
            }

        });
    }

}
