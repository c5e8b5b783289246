/*
 * Builds and fills the TrackingInfo record that describes one ad request and the candidate ad
 * source picked for it. createOfferInfo makes a new record from request ids and then calls
 * fillFromPlacement and applyExtras. fillPlacementStats adds load and show counters taken from
 * PlacementCache. fillFromUnitGroup copies candidate fields, prices and an extra JSON string onto
 * the record. prepareAdapter then hands the record to an adapter. More than one of these methods
 * writes the network name, so which value ends up on the record depends on the order in which they
 * are called.
 */
package com.anythink.core.common.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.AdStats;
import com.anythink.core.common.model.BidBase;
import com.anythink.core.common.model.BidInfo;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;
import com.anythink.core.frequency.PlacementCache;

import app.util.AppUtils;

import java.util.Map;

import org.json.JSONObject;

public final class SensorInfo {

    /**
     * Pushes the candidate and the refresh flag into the adapter. It then copies the adapter's SDK
     * version, network name and class name onto the record, attaches the record to the adapter and
     * returns the same instance it was given.
     */
    public static TrackingInfo prepareAdapter(ATBaseAdAdapter adapter, TrackingInfo trackingInfo, AdCandidate adCandidate) {

        adapter.setUnitGroupInfo(adCandidate);
        // Refresh is stored as an int, and only the value 1 counts as a refresh; 0, 2 or any other
        // value passes false.
        adapter.setRefresh(trackingInfo.getRefresh() == 1);

        // Any Throwable from the adapter's version lookup is swallowed, which leaves
        // networkSdkVersion at its earlier value instead of aborting the setup.
        try {
            trackingInfo.networkSdkVersion = adapter.getNetworkSDKVersion();
        } catch (Throwable e) {
        }

        // A name that is already set, for example by fillFromUnitGroup, wins over the adapter's
        // own name.
        if (TextUtils.isEmpty(trackingInfo.getNetworkName())) {
            trackingInfo.setNetworkName(adapter.getNetworkName());
        }

        trackingInfo.setAdapterClass(adapter.getClass().getName());

        adapter.setTrackingInfo(trackingInfo);

        return trackingInfo;
    }

    /**
     * Returns a new record whose fixed fields come from the arguments. Placement-wide fields come
     * from placementConfig, and one optional value comes from localExtra.
     */
    public static TrackingInfo createOfferInfo(String placementId, String unitId, String requestId, PlacementConfig placementConfig, String requestSessionId,
                                               int adType, int showType, int loadType, Map<String, Object> localExtra) {
        TrackingInfo trackingInfo = new TrackingInfo();
        trackingInfo.setUnitId(unitId);
        trackingInfo.setPlacementId(placementId);
        trackingInfo.setRequestId(requestId);
        trackingInfo.setSessionId(requestSessionId);
        trackingInfo.setAdType(adType);
        trackingInfo.setShowType(showType);
        trackingInfo.requestType = 0;
        trackingInfo.formatType = 2;
        trackingInfo.resultCode = 0;
        // Placement fields are copied before initialize(), and the config version and load type
        // are set after it. A null placementConfig leaves the placement fields unset.
        fillFromPlacement(trackingInfo, placementConfig);
        trackingInfo.initialize();
        trackingInfo.setConfigVersion(SdkConfig.getInstance().getVersion());
        trackingInfo.setLoadType(loadType);

        applyExtras(localExtra, trackingInfo);
        return trackingInfo;
    }

    /**
     * Adds up the load and show counts of every unit entry stored for the placement, then adds one
     * to each total and to the unit's own counts. The record therefore counts the current request
     * too. Example: entries with loads 2 and 3 and shows 1 and 0, where the unit matches the first
     * entry, give total load 6, total show 2, load 3 and show 2.
     */
    public static void fillPlacementStats(Context context, TrackingInfo trackingInfo) {

        System.currentTimeMillis();
        Map<String, AdStats> statsMapByPlacement =
                PlacementCache.getInstance(context).getStatsMap(Integer.parseInt(trackingInfo.getPlacementId()));

        AdStats placementStat = null;
        int totalLoadCount = 0;
        int totalShowCount = 0;
        // With no stats map, all four counts come out as 1.
        if (statsMapByPlacement != null) {
            for (AdStats entry : statsMapByPlacement.values()) {
                totalLoadCount += entry.loadCount;
                totalShowCount += entry.showCount;
            }
            placementStat = statsMapByPlacement.get(trackingInfo.getUnitId());
        }

        trackingInfo.setTotalLoadCount(++totalLoadCount);
        trackingInfo.setTotalShowCount(++totalShowCount);

        int entryLoadCount = (placementStat != null) ? placementStat.loadCount : 0;
        trackingInfo.setLoadCount(++entryLoadCount);

        int entryShowCount = (placementStat != null) ? placementStat.showCount : 0;
        trackingInfo.setShowCount(++entryShowCount);

        AppUtils.decodeBase64Utf8("");
        System.currentTimeMillis();
    }

    /**
     * Copies placement-level settings onto the record and returns without change if either
     * argument is null. The network name written here is replaced by fillFromUnitGroup if that
     * runs later.
     */
    public static void fillFromPlacement(TrackingInfo trackingInfo, PlacementConfig placementConfig) {
        if (trackingInfo == null || placementConfig == null) {
            return;
        }
        // The unit key is chosen from two decoded values by comparing the retry count with a
        // parsed integer. The retry count is also stored on the record as a string.
        int cacheLevel = placementConfig.getRetryTimes();
        trackingInfo.setUnitKey(cacheLevel == Integer.parseInt(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
        trackingInfo.setSceneType(placementConfig.getSceneType());
        trackingInfo.setRequestTag(placementConfig.getUnitId());
        trackingInfo.setNetworkName(placementConfig.getFlag());
        trackingInfo.setRetryTimes(String.valueOf(placementConfig.getRetryTimes()));
        trackingInfo.setRewardDesc(placementConfig.getRewardDesc());
        trackingInfo.setRewardTitle(placementConfig.getRewardTitle());
        trackingInfo.setPrice(placementConfig.getPrice());
        trackingInfo.setRewardTag(placementConfig.getRewardTag());
        trackingInfo.setRewardInfos(placementConfig.getRewardInfos());
        trackingInfo.setRewardInfo(placementConfig.getRewardInfo());
        trackingInfo.setExtras(placementConfig.getExtras());
        trackingInfo.setLoadStrategy(placementConfig.getLoadStrategy());
        trackingInfo.setMaxLoadCount(placementConfig.getLoadCount());
        trackingInfo.setBidUnit(placementConfig.getBidUnit());
    }

    /**
     * Copies the candidate's identity, rank, prices, bid value, source name and an extra JSON
     * string onto the record. When asked, it also adds request and show counts from
     * PlacementCache.
     */
    public static void fillFromUnitGroup(TrackingInfo trackingInfo, AdCandidate adCandidate, int rank, boolean isFillPlacementStats) {

        AdStats.AdEntry entry = null;
        // Without isFillPlacementStats the cache is not read, so the request count and entry show
        // count are both set to 0.
        if (isFillPlacementStats) {
            entry = PlacementCache.getInstance(SdkConfig.getInstance().getContext())
                    .getEntry(trackingInfo.getUnitId(), adCandidate.getPlacementId());
        }

        trackingInfo.setSourceState(adCandidate.getSourceState());
        trackingInfo.setSupportFlag(adCandidate.getSupportFlag());
        trackingInfo.setPlacementIdValue(adCandidate.getPlacementId());
        trackingInfo.setPriceFloor(adCandidate.getPriceFloor());
        trackingInfo.setTrackingLevel(adCandidate.getTrackingLevel());
        trackingInfo.setPriorityGroup(adCandidate.getPriorityGroup());
        trackingInfo.setAdSourceRank(rank);
        trackingInfo.setSessionToken(adCandidate.getSessionToken());
        trackingInfo.setRequestCount(entry != null ? entry.requestCount : 0);
        trackingInfo.setEntryShowCount(entry != null ? entry.showCount : 0);
        // A non-bidding candidate gets 0.0 for both prices. A bidding candidate with a valid flag
        // takes both prices from the offer's notifyPrice and leaves them unchanged when there is
        // no offer. Otherwise the notify price comes from the candidate's ecpm and the ecpm from
        // its sort price.
        if (adCandidate.isBiddingAd()) {
            if (adCandidate.isValidFlag()) {
                BidInfo bidInfo = adCandidate.getOffer();
                if (bidInfo != null) {
                    trackingInfo.setNotifyPrice(bidInfo.notifyPrice);
                    trackingInfo.setEcpmValue(bidInfo.notifyPrice);
                }
            } else {
                trackingInfo.setNotifyPrice(adCandidate.getEcpmValue());
                trackingInfo.setEcpmValue(adCandidate.getSortPrice());
            }
        } else {
            trackingInfo.setNotifyPrice(0.0);
            trackingInfo.setEcpmValue(0.0);
        }


        // A preloaded candidate with sub-priority 2 leaves the bid value and source name
        // untouched. Other preloaded candidates scale the price by the record's rate, so price 1.5
        // at rate 2 gives 3.0. A non-preloaded candidate uses its bid rate directly and takes its
        // session key as the source name.
        if (adCandidate.isPreloaded()) {
            if (adCandidate.getSubPriority() != 2) {
                if (adCandidate.isValidFlag()) {
                    BidInfo bidInfo = adCandidate.getOffer();
                    if (bidInfo != null) {
                        // The rate is read from the record itself, so it must already be set there
                        // before this call.
                        trackingInfo.setBidValue(bidInfo.notifyPrice * trackingInfo.getRate());
                        trackingInfo.setSourceName(bidInfo.adSourceName);
                    }
                } else {
                    trackingInfo.setBidValue(adCandidate.getEcpmValue() * trackingInfo.getRate());
                    trackingInfo.setSourceName(AppUtils.decodeBase64Utf8(""));
                }
            }
        } else {
            trackingInfo.setBidValue(adCandidate.getBidRate());
            String adSourceName = adCandidate.getSessionKey();
            // An empty or null session key is replaced by a decoded fallback name.
            if (TextUtils.isEmpty(adSourceName)) {
                adSourceName = AppUtils.decodeBase64Utf8("");
            }
            trackingInfo.setSourceName(adSourceName);
        }


        trackingInfo.setPreloaded(adCandidate.isPreloaded());
        trackingInfo.setBidResponseToken(adCandidate.getBidResponseToken());
        trackingInfo.previewUrl = adCandidate.getPreviewUrl();
        trackingInfo.clickTimes = adCandidate.getClickTimes();
        trackingInfo.impressionLimit = adCandidate.getImpressionLimit();
        trackingInfo.setShowInterval(adCandidate.getShowInterval());
        trackingInfo.setSubPriority(adCandidate.getSubPriority());

        // Any failure here, such as a null or malformed session token, is swallowed. Because
        // setExtraJson is the last statement in the try, extraJson then keeps its earlier value.
        try {
            JSONObject sessionJsonObject = new JSONObject(adCandidate.getSessionToken());
            JSONObject extras = new JSONObject();
            // For support flag 35, a sub id from the session token is looked up in the cached
            // placement config. The two keys are added only when a matching sub-ad is found.
            if (35 == adCandidate.getSupportFlag()) {
                String subTN = sessionJsonObject.optString(AppUtils.decodeBase64Utf8(""));
                PlacementConfig placementConfig = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(trackingInfo.getUnitId());
                if (placementConfig != null) {
                    AdEventListener eventReporter = placementConfig.findSubAd(subTN);
                    if (eventReporter != null) {
                        extras.put(AppUtils.decodeBase64Utf8(""), subTN);
                        extras.put(AppUtils.decodeBase64Utf8(""), eventReporter.getValue());
                    }
                }
            }
            // Only for one placement id and source state 3 or 7 does this add an ad space id. An
            // empty id, or one equal to a decoded value, is replaced by a decoded default.
            if (AppUtils.decodeBase64Utf8("").equals(trackingInfo.getPlacementId()) && (3 == adCandidate.getSourceState() || 7 == adCandidate.getSourceState())) {
                String adSpaceId = sessionJsonObject.optString(AppUtils.decodeBase64Utf8(""));
                if (TextUtils.isEmpty(adSpaceId) || adSpaceId.equals(AppUtils.decodeBase64Utf8(""))) {
                    adSpaceId = AppUtils.decodeBase64Utf8("");
                }
                extras.put(AppUtils.decodeBase64Utf8(""), adSpaceId);
            }

            // For support flag 28, the offer's original price is added when an offer exists.
            if (28 == adCandidate.getSupportFlag()) {
                BidBase bidBase = adCandidate.getOffer();
                if (bidBase != null) {
                    extras.put(AppUtils.decodeBase64Utf8(""), bidBase.originPrice);
                }
            }
            trackingInfo.setExtraJson(extras.toString());
        } catch (Throwable e) {
        }
        BidInfo bidInfo = adCandidate.getOffer();
        // With no offer, the network firm id is set to an empty string instead of null.
        String networkFirmId = (bidInfo != null) ? bidInfo.networkFirmId : "";
        trackingInfo.setNetworkFirmId(networkFirmId);
        trackingInfo.setSelectedStatus(adCandidate.getSelectedStatus());
        // This overwrites the network name with the bid token on every call and replaces the value
        // from fillFromPlacement. prepareAdapter only fills a name that is still empty.
        trackingInfo.setNetworkName(adCandidate.getBidToken());

    }

    /**
     * Reads one key from localExtra and stores its toString form. A null map, or a missing or null
     * value, leaves the record unchanged.
     */
    public static void applyExtras(Map<String, Object> localExtra, TrackingInfo trackingInfo) {
        if (localExtra != null) {
            Object extraValue = localExtra.get(AppUtils.decodeBase64Utf8(""));
            if (extraValue != null) {
                trackingInfo.setExtraValue(extraValue.toString());
            }
        }
    }
}
