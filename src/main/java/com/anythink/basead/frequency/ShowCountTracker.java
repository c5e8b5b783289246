package com.anythink.basead.frequency;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.basead.model.ShowCounter;
import com.anythink.basead.storage.ShowCountStorage;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class ShowCountTracker {
    private Context appContext;

    private static ShowCountTracker sInstance = null;
    private SimpleDateFormat dateFormat;

    private ConcurrentHashMap<String, ShowCounter> entryCache = new ConcurrentHashMap<>();

    private ShowCountTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.dateFormat = new SimpleDateFormat(AppUtils.decodeBase64Utf8(""));
    }

    public static ShowCountTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ShowCountTracker(context);
        }
        return sInstance;
    }

    /**
     * Returns the ids of the offers stored for the current date as a JSON array string.
     *
     * @return JSON array of offer ids
     */
    public final String getShownOffersJson() {
        long time = System.currentTimeMillis();
        String dateStr = this.dateFormat.format(new Date(time));

        List<ShowCounter> shownCounters = ShowCountStorage.getInstance(appContext).getShownOffers(dateStr);

        JSONArray jsonArray = new JSONArray();
        if (shownCounters != null) {
            for (ShowCounter showCounter : shownCounters) {
                jsonArray.put(showCounter.key);
            }
        }

        return jsonArray.toString();
    }

    /**
     * Record the display of a certain offer.
     *
     * @param trackingInfo2 the shown offer
     */
    public final void recordShow(final TrackingInfo2 trackingInfo2) {
        long time = System.currentTimeMillis();
        final String dateStr = this.dateFormat.format(new Date(time));
        final ShowCounter counter = getCounter(trackingInfo2);

        if (counter.date.equals(dateStr)) {
            counter.showCount++;
        } else {
            counter.showCount = 1;
            counter.date = dateStr;
        }

        counter.lastShowTime = time;

        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // clean counters.
                ShowCountStorage.getInstance(appContext).deleteByDate(counter.date);

                // save
                ShowCountStorage.getInstance(appContext).saveCounter(counter);
            }
        });
    }

    /**
     * Whether all sub_list of the unit are full.
     *
     * @param adUnitId ad unit id
     * @return true only if the unit has offers and all of them are full
     */
    public final boolean isAllCapped(String adUnitId) {
        PlacementConfig unitConfig = AdCache.getInstance(appContext).getOffer(adUnitId);
        if (unitConfig == null) {
            return false;
        }

        List<TrackingInfo2> offers = unitConfig.getSubAdList();

        if (offers != null && offers.size() > 0) {
            for (TrackingInfo2 offer : offers) {
                if (!isCapped(offer)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Whether the offer is full
     *
     * @param trackingInfo2 offer
     * @return true: Full
     */
    public final boolean isCapped(TrackingInfo2 trackingInfo2) {
        ShowCounter counter = getCounter(trackingInfo2);
        int cap = trackingInfo2.dailyShowCap;
        if (cap == -1) {
            return false;
        }
        return counter.showCount >= cap;
    }

    /**
     * Whether the offer was last shown within its configured interval.
     *
     * @param trackingInfo2 offer
     * @return true if the interval has not passed yet
     */
    public final boolean isWithinCooldown(TrackingInfo2 trackingInfo2) {
        long currentTs = System.currentTimeMillis();
        ShowCounter counter = getCounter(trackingInfo2);
        long diffs = currentTs - counter.lastShowTime;
        if (diffs > trackingInfo2.showInterval) {
            return false;
        }

        return true;
    }

    /**
     * Get the display counter of the offer.
     *
     * @param trackingInfo2 offer
     * @return the counter of the offer
     */
    public final ShowCounter getCounter(TrackingInfo2 trackingInfo2) {

        long time = System.currentTimeMillis();

        final String dateStr = this.dateFormat.format(new Date(time));

        ShowCounter showCounter = entryCache.get(trackingInfo2.getOfferId());
        if (showCounter == null) {
            showCounter = ShowCountStorage.getInstance(appContext).loadCounter(trackingInfo2.getOfferId());

            if (showCounter == null) {
                // Not stored yet.
                showCounter = new ShowCounter();
                showCounter.key = trackingInfo2.getOfferId();
                showCounter.cap = trackingInfo2.dailyShowCap;
                showCounter.cooldownMs = trackingInfo2.showInterval;
                showCounter.lastShowTime = 0;
                showCounter.showCount = 0;
                showCounter.date = dateStr;
            }

            // write into cache
            entryCache.put(trackingInfo2.getOfferId(), showCounter);
        }

        // Reset the count on a new day.
        if (!TextUtils.equals(dateStr, showCounter.date)) {
            showCounter.date = dateStr;
            showCounter.showCount = 0;
        }

        return showCounter;
    }
}
