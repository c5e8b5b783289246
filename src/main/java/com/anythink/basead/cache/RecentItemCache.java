/*
 * Keeps a most-recent-first list of offer ids for each unit id, held in one process-wide map and
 * saved to preferences as a JSON array so the list outlives the process. addRecentItem loads a
 * unit's list from preferences on first use, drops the oldest id when the placement's offset is
 * reached, puts the new id at the front and writes the whole list back. getRecentItems reads the
 * same map, falls back to preferences, and returns the ids as an array. Both methods share the
 * singleton's map, so a list loaded by one is reused by the other.
 */
package com.anythink.basead.cache;

import android.content.Context;

import com.anythink.basead.ui.TextHelper;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.PlacementConfig;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * Cache recently displayed offer list
 */
public class RecentItemCache {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RecentItemCache instance;
    /**
     * Maps a unit id to its offer ids, newest at index 0; lists stored here are later changed in
     * place by addRecentItem.
     */
    public ConcurrentHashMap<String, ArrayList<String>> cachedLists = new ConcurrentHashMap<>();

    private RecentItemCache() {

    }

    public static RecentItemCache getInstance() {
        if (instance == null) {
            synchronized (RecentItemCache.class) {
                if (instance == null) {
                    instance = new RecentItemCache();
                }
            }
        }
        return instance;
    }

    public static String resolveText(String text, String fallback) {
        return TextHelper.resolveText(text, fallback);
    }

    /**
     * Synchronized so that two records for the same unit cannot interleave the load, trim, prepend
     * and write steps.
     */
    public final synchronized void addRecentItem(Context context, String unitId, AdEventListener listener, AdCacheConfig config) {
        // only offers of type 3 with a placement config are recorded
        if (listener.getOfferType() != 3 || !(config instanceof PlacementConfig)) {
            return;
        }

        // An offset of zero or less turns recording off; otherwise it caps how many ids are kept
        // before the oldest is dropped.
        if (((PlacementConfig) config).getOffset() <= 0) {
            return;
        }

        ArrayList<String> cachedList = cachedLists.get(unitId);
        if (cachedList == null) {
            cachedList = new ArrayList<>();
            // If nothing is stored or the text is not a JSON array, parsing throws, the list stays
            // empty, and the empty list is still cached below.
            String cachedString = PrefsWriter.readString(context, AppUtils.decodeBase64Utf8(""), unitId, "");
            try {

                JSONArray cacheArray = new JSONArray(cachedString);
                if (cacheArray.length() > 0) {
                    for (int i = 0; i < cacheArray.length(); i++) {
                        cachedList.add(cacheArray.optString(i));
                    }
                }
            } catch (Exception e) {

            }

            cachedLists.put(unitId, cachedList);

        }

        // Only the last entry is removed, then the new id goes to the front: with offset 3 and
        // stored [c, b, a], size 3 >= 3 drops a and adding d gives [d, c, b].
        if (cachedList.size() >= ((PlacementConfig) config).getOffset()) {
            // remove the last one
            cachedList.remove(cachedList.size() - 1);
        }
        cachedList.add(0, listener.getOfferId());

        JSONArray cacheArray = new JSONArray(cachedList);
        // The whole list is rewritten on each call, so the stored JSON matches the in-memory order
        // after every record.
        PrefsWriter.writeString(context, AppUtils.decodeBase64Utf8(""), unitId, cacheArray.toString());

    }

    /**
     * Returns null when no list is cached and the stored array is missing, unparsable or empty; a
     * cached but empty list gives a zero-length array instead.
     */
    public final String[] getRecentItems(Context context, String unitId) {
        ArrayList<String> cachedList = cachedLists.get(unitId);

        if (cachedList == null) {
            String cachedString = PrefsWriter.readString(context, AppUtils.decodeBase64Utf8(""), unitId, "");
            try {
                JSONArray cacheArray = new JSONArray(cachedString);
                if (cacheArray.length() > 0) {
                    cachedList = new ArrayList<>();
                    for (int i = 0; i < cacheArray.length(); i++) {
                        cachedList.add(cacheArray.optString(i));
                    }
                }
            } catch (Exception e) {

            }
        }

        if (cachedList != null) {
            // Caching a list loaded here lets a later addRecentItem prepend to it without reading
            // preferences again.
            cachedLists.put(unitId, cachedList);

            String[] recentoffers = new String[cachedList.size()];
            cachedList.toArray(recentoffers);
            return recentoffers;
        }

        return null;
    }
}
