/*
 * Stores one bid record: an id, a timestamp, and two lists of BidItem in descending price order,
 * with conversion to and from JSON. parse reads the four top-level keys, turns each list string
 * into items and sorts them by price. addPrimaryItem and addSecondaryItem insert a new item at its
 * sorted position. A BidItem can be built from an AdCandidate, taking its price from the BidCache
 * entry when one exists. Instance methods are synchronized on the record, and toJson writes the
 * same four keys that parse reads.
 */
package com.anythink.core.common.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.core.bidding.BidCache;

public final class BidRecord {

    public String bidId;
    public long timestamp;
    public List<BidItem> primaryItems = new ArrayList<>(3);
    public List<BidItem> secondaryItems = new ArrayList<>(3);

    /**
     * Never returns null. On any failure the error is printed and the partly filled record is
     * returned; for example, a missing secondary list leaves bidId, timestamp and the primary list
     * set, while secondaryItems keeps its empty default.
     */
    public static BidRecord parse(String json) {
        BidRecord result = new BidRecord();
        try {
            JSONObject object = new JSONObject(json);
            result.setBidId(object.getString(KEY_ID));
            result.setTimestamp(object.getLong(KEY_TIMESTAMP));
            result.setPrimaryItems(result.parseItems(object.getString(KEY_PRIMARY_LIST)));
            result.setSecondaryItems(result.parseItems(object.getString(KEY_SECONDARY_LIST)));

            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    private synchronized long getTimestamp() {
        return timestamp;
    }

    // keeps the list ordered by descending price
    private synchronized void insertSorted(List<BidItem> items, BidItem candidate) {
        // Inserts the item before the first entry with a strictly lower price, so equal prices go
        // after the existing ones. For example, adding 3 to [5, 3, 3] gives [5, 3, 3, 3], and
        // adding 4 gives [5, 4, 3, 3]. A null item is ignored.
        if (candidate == null) return;
        if (items.size() == 0) {
            items.add(candidate);
        } else {
            int insertAt = -1;
            for (int i = 0; i < items.size(); i++) {
                if (candidate.price > items.get(i).price) {
                    insertAt = i;
                    break;
                }
            }
            if (insertAt != -1) {
                items.add(insertAt, candidate);
            } else {
                items.add(candidate);
            }
        }
    }

    private synchronized void setPrimaryItems(List<BidItem> primaryItems) {
        this.primaryItems = primaryItems;
    }

    public final synchronized String getBidId() {
        return bidId;
    }

    private synchronized void setSecondaryItems(List<BidItem> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }


    /**
     * A null or empty string yields an empty list. If any item fails to parse, the error is
     * printed and the items read so far are returned unsorted, because the sort has not yet run.
     */
    private synchronized List<BidItem> parseItems(String data) {
        List<BidItem> items = new ArrayList<BidItem>();
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONArray jsonArray = new JSONArray(data);

                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    BidItem bidItem = new BidItem();
                    String cur = jsonArray.optString(i);
                    JSONObject item = new JSONObject(cur);
                    bidItem.adId = item.getString(BidRecord.KEY_ITEM_NAME);
                    bidItem.price = item.getDouble(BidRecord.KEY_PRICE);
                    bidItem.bidType = item.getInt(BidRecord.KEY_RANK);
                    bidItem.showType = item.getInt(BidRecord.KEY_FLAG);
                    // The token key is optional; without it sourceName stays null.
                    if (item.has(BidRecord.KEY_TOKEN)) {
                        bidItem.sourceName = item.getString(BidRecord.KEY_TOKEN);
                    }
                    items.add(bidItem);
                }
                // Sorts by descending price. Collections.sort is stable, so items with equal
                // prices keep their order from the input.
                Collections.sort(items, new Comparator() {
                    @Override
                    public final int compare(Object lhs, Object rhs) {

                        BidItem x = (BidItem) lhs;
                        BidItem y = (BidItem) rhs;
                        return (x.price > y.price) ? -1 : ((x.price == y.price) ? 0 : 1);
                    }

                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return items;
    }

    public final synchronized void addPrimaryItem(BidItem item) {
        this.insertSorted(primaryItems, item);
    }

    /**
     * A null list yields an empty array.
     */
    private synchronized JSONArray toJsonArray(List<BidItem> items) {
        JSONArray jsonArray = new JSONArray();
        if (items != null) {
            for (BidItem bidItem : items) {
                try {
                    JSONObject item = bidItem.toJson();
                    jsonArray.put(item);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }

    public final synchronized void addSecondaryItem(BidItem item) {
        this.insertSorted(secondaryItems, item);
    }


    /**
     * Writes the same keys that parse reads, with each list as a JSON array of objects.
     */
    public final synchronized JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_ID, bidId);
            object.put(KEY_TIMESTAMP, timestamp);
            object.put(KEY_PRIMARY_LIST, getPrimaryJson());
            object.put(KEY_SECONDARY_LIST, getSecondaryJson());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return object;
    }


    private synchronized JSONArray getSecondaryJson() {
        return toJsonArray(secondaryItems);
    }

    public final synchronized void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final synchronized void setBidId(String bidId) {
        this.bidId = bidId;
    }

    private synchronized JSONArray getPrimaryJson() {
        return toJsonArray(primaryItems);
    }

    public static final String KEY_ID = AppUtils.decodeBase64Utf8("");
    public static final String KEY_TIMESTAMP = AppUtils.decodeBase64Utf8("");
    public static final String KEY_PRIMARY_LIST = AppUtils.decodeBase64Utf8("");
    public static final String KEY_SECONDARY_LIST = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ITEM_NAME = AppUtils.decodeBase64Utf8("");
    public static final String KEY_PRICE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_RANK = AppUtils.decodeBase64Utf8("");
    public static final String KEY_FLAG = AppUtils.decodeBase64Utf8("");
    public static final String KEY_TOKEN = AppUtils.decodeBase64Utf8("");

    public static final class BidItem {
        public String adId;
        public double price;
        public int bidType;
        public int showType;
        public String sourceName;

        public BidItem() {

        }

        /**
         * Sets the price by these rules. When BidCache has a bid and isValidFlag holds, the price
         * is notifyPrice. When BidCache has a bid and the candidate is preloaded, it is the bid's
         * price. When BidCache has a bid and neither holds, the price stays 0. When there is no
         * cached bid, it is the candidate's bidPrice.
         */
        public BidItem(AdCandidate candidate) {
            adId = candidate.getPlacementId();
            BidInfo offer = BidCache.getInstance().getCachedBid(candidate);
            if (offer != null) {
                if (candidate.isValidFlag()) {
                    price = offer.notifyPrice;
                } else if (candidate.isPreloaded()) {
                    price = offer.price;
                }
            } else {
                price = candidate.getBidPrice();
            }

            bidType = candidate.getSupportFlag();
            int sourceState = candidate.getSourceState();

            // Source states 0 and 8 map to show type 1; states 1, 4 and 7 map to 2; state 2 maps
            // to 3; and state 3 maps to 4. Any other state leaves showType at 0.
            switch (sourceState) {
                case 0:
                    showType = 1;
                    break;
                case 1:
                    showType = 2;
                    break;
                case 2:
                    showType = 3;
                    break;
                case 3:
                    showType = 4;
                    break;
                case 4:
                case 7:
                    showType = 2;
                    break;
                case 8:
                    showType = 1;
                    break;

            }
            // A support flag of 35 forces show type 2 whatever the source state.
            if (35 == candidate.getSupportFlag()) {
                showType = 2;
            }
            // Without a cached bid, sourceName is empty rather than null.
            sourceName = offer != null ? offer.networkFirmId : "";
        }

        public final synchronized JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put(AppUtils.decodeBase64Utf8(""), adId);
                object.put(AppUtils.decodeBase64Utf8(""), price);
                object.put(AppUtils.decodeBase64Utf8(""), bidType);
                object.put(AppUtils.decodeBase64Utf8(""), showType);
                object.put(AppUtils.decodeBase64Utf8(""), sourceName);

            } catch (Throwable e) {
                e.printStackTrace();
            }
            return object;
        }
    }
}
