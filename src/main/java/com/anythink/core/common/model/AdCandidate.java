/*
 * Holds the state of one ad source while candidates are ranked and loaded. It keeps configuration
 * values such as timeouts, show limits and priorities, bid results such as price, sort price and
 * tokens, and timing and counter fields. Bid results arrive in one of two ways: applyOffer takes
 * them from a BidInfo, and updateFrom copies them from another candidate with the same placement
 * id. Both of these set status back to 0, while markFailed sets it to -1. compareTo orders
 * candidates by the eCPM that AdHelper.getEcpm reports, highest first. Most members are plain
 * accessors that do no validation, so callers are responsible for the ranges of the values they
 * store.
 */
package com.anythink.core.common.model;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

/**
 * Implements the raw Comparable, so compareTo casts its argument and throws ClassCastException for
 * anything that is not an AdCandidate.
 */
public class AdCandidate implements Comparable {
    public int retryIndex;
    public int baseWeight;
    public int sortIndex;

    public int rankIndex;
    /**
     * Status is 0 after applyOffer or updateFrom and -1 after markFailed; otherwise it keeps the
     * int default of 0.
     */
    private int status;
    /**
     * markLoaded sets this to 1; applyOffer and updateFrom set it to their setLoaded argument.
     */
    private int loadedFlag;
    private int showTimes;
    private int clickTimes;
    private long loadTime;
    private long createTime;
    private long expireTime;
    private long bidStartTime;
    private long bidEndTime;
    /**
     * Holds the sort price of the current bid. applyOffer fills it from BidInfo.getSortPrice and
     * updateFrom copies it. It is kept apart from bidPrice, which holds the bid's own price.
     */
    public double bidRate;
    /**
     * isBiddingAd treats only the value 2 as bidding.
     */
    private int bidType;
    private String admValue;
    private String packageName;
    private int sourceType;
    private int displayOrder;
    private String placementId;
    private String placementKey;
    private int timeout;
    private String bidResponseToken;
    private int loadTimeout;
    private long cacheTime;
    private long lastShowTime;
    private long lastClickTime;
    private long lastUpdateTime;
    private long fillTime;
    private long readyTime;
    /**
     * The bid this candidate currently holds. It is null until applyOffer or updateFrom stores
     * one, and getEffectiveBaseWeight treats a null offer as level 0.
     */
    private BidInfo offer;
    private int waterfallRank;
    private int adSourceRank;
    public int cacheDuration;
    /**
     * getRequestCount and getRequestCountOrOne both read this and report 1 for zero or negative
     * values.
     */
    public int requestCount = 0;
    private int showInterval;
    private int maxShowCount;
    private double floorPrice;
    private int priceFloor;
    /**
     * isPreloaded treats only the value 1 as preloaded.
     */
    private int preloaded;
    private int impressionLimit;
    /**
     * isValidFlag requires this to be 1 together with supportFlag; BidItem maps this value to its
     * show type.
     */
    private int sourceState;
    private double bidPrice;
    /**
     * The candidate's own eCPM, written by setEcpm or setEcpmValue. resolvePrice returns it
     * whenever it is positive.
     */
    public double ecpm;
    private int priceLevel;
    public String requestId;
    /**
     * isValidFlag requires this to be 1; BidItem copies it as bidType and forces show type 2 when
     * it equals 35.
     */
    private int supportFlag;
    /**
     * Starts at -1 and keeps that value until setSelectedStatus stores another flag.
     */
    private int selectedStatus = -1;
    private String bidToken;
    private int priorityGroup;
    private int subPriority;
    /**
     * Defaults to USD until setCurrency replaces it.
     */
    private ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
    private int trackingLevel;
    private String sessionKey;
    private String sessionToken;
    private String creativeId;
    private String previewUrl;
    public int ttlSeconds;

    public final BidInfo getOffer() {
        return offer;
    }

    private long getCreateTime() {
        return createTime;
    }

    public final int getSortIndex() {
        return sortIndex;
    }

    public final int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Starts from a prefix returned by AppUtils.decodeBase64Utf8 and hands the builder to two
     * helpers together with supportFlag, placementId and sessionToken. It then appends bidPrice, a
     * separator from AppUtils.decodeBase64Utf8, and bidRate. Doubles use StringBuilder's double
     * formatting, so a bidPrice of 1.5 appears as "1.5".
     */
    public final String buildKey() {
        final StringBuilder BSR = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(BSR, supportFlag, "");
        androidx.activity.result.a_2.c(BSR, placementId, "");
        androidx.activity.result.a_2.c(BSR, sessionToken, "");
        BSR.append(bidPrice);
        BSR.append(AppUtils.decodeBase64Utf8(""));
        BSR.append(bidRate);
        return BSR.toString();
    }

    /**
     * A later applyOffer or updateFrom sets status back to 0.
     */
    public final void markFailed() {
        this.status = -1;
    }

    public final int getSupportFlag() {
        return supportFlag;
    }

    private void setWaterfallRank(int rank) {
        this.waterfallRank = rank;
    }

    public final double getBidRate() {
        return bidRate;
    }

    public final void setSupportFlag(int supportFlag) {
        this.supportFlag = supportFlag;
    }

    public final long getLoadTime() {
        return loadTime;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final void setTrackingLevel(int trackingLevel) {
        this.trackingLevel = trackingLevel;
    }

    public final double getBidPrice() {
        return bidPrice;
    }

    /**
     * Uses the same ordering as compareTo: a higher eCPM from AdHelper.getEcpm returns -1, a lower
     * one returns 1, and equal values return 0.
     */
    private int compareByPrice(AdCandidate another) {
        if (AdHelper.getEcpm(this) > AdHelper.getEcpm(another)) {
            return -1;
        }
        return AdHelper.getEcpm(this) < AdHelper.getEcpm(another) ? 1 : 0;
    }

    private void setOffer(BidInfo offer) {
        this.offer = offer;
    }

    public final int getLoadTimeout() {
        return loadTimeout;
    }


    public final double getFloorPrice() {
        return floorPrice;
    }


    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final int getTimeout() {
        return timeout;
    }

    /**
     * Copies bid fields from another candidate only when both have equal placement ids; otherwise
     * nothing changes. candidate.placementId is dereferenced, so the source candidate must have
     * one. The method is synchronized on this instance, and unlike applyOffer it also copies
     * admValue.
     */
    public final synchronized void updateFrom(AdCandidate candidate, int waterfallRank, int overrideRank, int setLoaded) {
        if (candidate.placementId.equals(placementId)) {
            this.bidPrice = candidate.bidPrice;
            this.bidRate = candidate.bidRate;
            this.adSourceRank = overrideRank;
            this.bidResponseToken = candidate.bidResponseToken;
            this.placementKey = candidate.placementKey;
            this.status = 0;
            // Passing a rank of 0 keeps the source's rank. For example, passing 0 when the source
            // has rank 3 stores 3, while passing 5 stores 5.
            this.waterfallRank = (waterfallRank != 0) ? waterfallRank : candidate.waterfallRank;
            this.admValue = candidate.admValue;
            this.offer = candidate.offer;
            this.loadedFlag = setLoaded;
        }
    }

    public final int getWaterfallRank() {
        return waterfallRank;
    }



    public void setPlacementKey(String placementKey) {
        this.placementKey = placementKey;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final int getShowInterval() {
        return showInterval;
    }

    public final int getSubPriority() {
        return subPriority;
    }

    public final void setCacheDuration(int cacheDuration) {
        this.cacheDuration = cacheDuration;
    }

    public final void setRetryIndex(int retryIndex) {
        this.retryIndex = retryIndex;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final String getBidResponseToken() {
        return bidResponseToken;
    }

    public final void setPreloaded(int preloaded) {
        this.preloaded = preloaded;
    }

    public final int getPreloaded() {
        return preloaded;
    }

    public final void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    // never reports fewer than one request
    public final int getRequestCount() {
        // For example, 0 and -2 both report 1, and 4 reports 4. getRequestCountOrOne computes the
        // same result.
        int count = this.requestCount;
        return count <= 0 ? 1 : count;
    }

    /**
     * Reads the bid directly from bidInfo, which must be non-null. The price comes from getPrice
     * and the sort price from getSortPrice. The token goes into bidResponseToken and extra into
     * placementKey. Unlike updateFrom, it checks no placement id, stores waterfallRank as given
     * even when it is 0, and leaves admValue unchanged.
     */
    public final void applyOffer(BidInfo bidInfo, int waterfallRank, int overrideRank, int setLoaded) {
        this.adSourceRank = overrideRank;
        this.bidPrice = bidInfo.getPrice();
        this.bidRate = bidInfo.getSortPrice();
        this.bidResponseToken = bidInfo.token;
        this.placementKey = bidInfo.extra;
        this.status = 0;
        this.waterfallRank = waterfallRank;
        this.offer = bidInfo;
        this.loadedFlag = setLoaded;
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final int getSourceState() {
        return sourceState;
    }

    /**
     * Only bidType 2 returns true; every other value, including the default 0, returns false.
     */
    public final boolean isBiddingAd() {
        return bidType == 2;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * updateFrom copies this value between candidates, but applyOffer leaves it unchanged.
     */
    public final void setAdm(String admValue) {
        this.admValue = admValue;
    }

    public final void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * updateFrom matches candidates on this id, and buildKey includes it.
     */
    public final void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public final int getImpressionLimit() {
        return impressionLimit;
    }

    public final int getRetryIndex() {
        return retryIndex;
    }

    public final int getTtlSeconds() {
        return ttlSeconds;
    }

    public final void setTtlSeconds(int ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    public final long getCacheTime() {
        return cacheTime;
    }

    public final void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }

    public final void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }


    public final boolean isPreloaded() {
        return preloaded == 1;
    }


    public final void setBidStartTime(long bidStartTime) {
        this.bidStartTime = bidStartTime;
    }

    public final int getSourceType() {
        return sourceType;
    }

    public final void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public final void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Both supportFlag and sourceState must be exactly 1. When this holds, BidItem takes its price
     * from the cached bid's notifyPrice.
     */
    public final boolean isValidFlag() {
        return this.supportFlag == 1 && this.sourceState == 1;
    }

    public final int getClickTimes() {
        return clickTimes;
    }

    public final int getShowTimes() {
        return showTimes;
    }

    public final void setBidRate(double bidRate) {
        this.bidRate = bidRate;
    }

    public final void setImpressionLimit(int impressionLimit) {
        this.impressionLimit = impressionLimit;
    }

    public final void setSubPriority(int subPriority) {
        this.subPriority = subPriority;
    }

    public final long getBidStartTime() {
        return bidStartTime;
    }

    public final void setPriceFloor(int priceFloor) {
        this.priceFloor = priceFloor;
    }

    public final int getPriceFloor() {
        return priceFloor;
    }

    public final void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    /**
     * buildKey includes this token, so changing it changes the key.
     */
    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public final void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public final int getCacheDuration() {
        return cacheDuration;
    }

    // own ecpm first, then the config's price, else zero
    public final double resolvePrice(PlacementConfig config) {
        // For example, an ecpm of 1.2 returns 1.2 whatever the config holds. An ecpm of 0 with a
        // config floor price of 2.5 returns 2.5. An ecpm of 0 with a null config returns 0. A
        // negative value from either source is never returned.
        if (ecpm > 0) {
            return ecpm;
        }
        if (config != null) {
            double configPrice = config.getFloorPrice();
            if (configPrice > 0) {
                return configPrice;
            }
        }
        if (ecpm > 0) {
            return ecpm;
        }
        return 0;
    }

    public final void setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
    }


    public final void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final long getBidEndTime() {
        return bidEndTime;
    }

    public final void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public final void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public final void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public final String getBidToken() {
        return bidToken;
    }

    public final void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }
    public final String getCreativeId() {
        return creativeId;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    /**
     * Replaces the initial -1.
     */
    public final void setSelectedStatus(int flag) {
        this.selectedStatus = flag;
    }

    // the offer's price level wins over the base weight when set
    public final int getEffectiveBaseWeight() {
        // For example, an offer with level 3 gives 3. An offer with level 0, or no offer, together
        // with a baseWeight of 7 gives 7.
        int level = offer != null ? offer.level : 0;
        return level != 0 ? level : baseWeight;
    }

    public final void setBaseWeight(int baseWeight) {
        this.baseWeight = baseWeight;
    }

    public final void setSourceState(int sourceState) {
        this.sourceState = sourceState;
    }

    public final int getLoadedFlag() {
        return loadedFlag;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Sorts by AdHelper.getEcpm in descending order, so a candidate worth 2.0 comes before one
     * worth 1.0. Equal values return 0, which lets a stable sort keep their existing order.
     */
    @Override
    public int compareTo(Object another) {

        AdCandidate another2 = (AdCandidate) another;

        if (AdHelper.getEcpm(this) > AdHelper.getEcpm(another2)) {
            return -1;
        }

        return AdHelper.getEcpm(this) < AdHelper.getEcpm(another2) ? 1 : 0;
    }

    /**
     * applyOffer and updateFrom replace this 1 with their setLoaded argument.
     */
    public final void markLoaded() {
        this.loadedFlag = 1;
    }


    public final int getPriceLevel() {
        return priceLevel;
    }

    public final void setPriorityGroup(int priorityGroup) {
        this.priorityGroup = priorityGroup;
    }

    public final int getPriorityGroup() {
        return priorityGroup;
    }

    public final void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    /**
     * BidItem falls back to this price when BidCache has no bid for the candidate.
     */
    public final void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    /**
     * applyOffer and updateFrom overwrite this with their overrideRank argument.
     */
    public final void setAdSourceRank(int adSourceRank) {
        this.adSourceRank = adSourceRank;
    }

    public final String getAdmValue() {
        return admValue;
    }

    /**
     * Writes the same ecpm field as setEcpm.
     */
    public final void setEcpmValue(double ecpmValue) {
        this.ecpm = ecpmValue;
    }

    public final long getLastShowTime() {
        return lastShowTime;
    }

    public final void setCurrency(ATAdConst.CURRENCY c) {
        this.currency = c;
    }

    public final void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public final int getRankIndex() {
        return rankIndex;
    }

    public final ATAdConst.CURRENCY getCurrency() {
        return currency;
    }

    public final int getAdSourceRank() {
        return adSourceRank;
    }

    public final void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public final int getSelectedStatus() {
        return selectedStatus;
    }

    public final int getMaxShowCount() {
        return maxShowCount;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setBidResponseToken(String bidResponseToken) {
        this.bidResponseToken = bidResponseToken;
    }

    public final String getPlacementKey() {
        return placementKey;
    }

    public final String getSessionKey() {
        return sessionKey;
    }

    public final int getTrackingLevel() {
        return trackingLevel;
    }

    public final void setFillTime(long fillTime) {
        this.fillTime = fillTime;
    }

    public final long getFillTime() {
        return fillTime;
    }

    public final void setReadyTime(long readyTime) {
        this.readyTime = readyTime;
    }

    public final long getReadyTime() {
        return readyTime;
    }

    private int networkFirmId;
    private String networkName;
    private String adSourceKey;
    private int priority;
    private int format;
    private String contentJson;
    private String className;
    private int updateInterval;
    private String adapterName;
    private String extraInfo;
    private int showCount;
    private int requestTimeout;
    private String sceneKey;
    private long cacheExpireTime;
    private long delayTime;
    private long refreshInterval;
    private int bidMode;
    private int pacingCount;
    private int displayIndex;
    private String payload;
    private long startTime;
    private long endTime;
    private int clickMode;
    private int closeMode;
    private int preloadMode;
    private int biddingType;
    private int orientation;
    private int videoMode;
    private int muteMode;
    private int autoRefresh;
    private String trackingJson;
    private int cacheMode;
    private int maxImpressions;
    private int maxClicks;
    private double priceRatio;
    private double sortPrice;
    private int offerType;
    private int waterfallFlag;
    private String token;
    private String extraKey;
    private String extraData;
    private String sourceName;
    private String description;
    private String adSourceId;
    private int requestType;
    private String requestInfo;
    private boolean cached;

    public final int getNetworkFirmId() {
        return networkFirmId;
    }

    public final void setNetworkFirmId(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public final String getNetworkName() {
        return networkName;
    }

    public final void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public final void setAdSourceKey(String adSourceKey) {
        this.adSourceKey = adSourceKey;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setFormat(int format) {
        this.format = format;
    }

    public final int getFormat() {
        return format;
    }

    public final void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    /**
     * Returns the value stored by setContentJson.
     */
    public final String getExtraJson() {
        return contentJson;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns the name stored by setClassName; getAdm loads a class from this same name.
     */
    public final String getAdapterClassName() {
        return className;
    }

    // the adapter class named by the unit, or null when it is not there
    public final Class<? extends com.anythink.core.common.config.BaseAdapter> getAdm() {
        // Every Throwable becomes null. This covers a null className, a class that cannot be found
        // or initialised, and a class that is not a BaseAdapter subclass, which makes asSubclass
        // throw ClassCastException.
        try {
            return Class.forName(className).asSubclass(com.anythink.core.common.config.BaseAdapter.class);
        } catch (Throwable e) {
            return null;
        }
    }

    public final void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }

    /**
     * The narrowing cast keeps only the low 32 bits, so 3000L stores 3000 but values above
     * Integer.MAX_VALUE change sign or magnitude.
     */
    public final void setTimeout(long timeout) {
        this.timeout = (int) timeout;
    }

    /**
     * Uses the same narrowing cast as setTimeout(long).
     */
    public final void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = (int) loadTimeout;
    }

    public final void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public final void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * Reads the field that both setEcpm and setEcpmValue write.
     */
    public final double getEcpmValue() {
        return ecpm;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public final void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public final void setCacheExpireTime(long cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public final void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public final void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public final void setBidMode(int bidMode) {
        this.bidMode = bidMode;
    }

    public final void setPacingCount(int pacingCount) {
        this.pacingCount = pacingCount;
    }

    public final int getBidType() {
        return bidType;
    }

    public final void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }

    public final void setCloseMode(int closeMode) {
        this.closeMode = closeMode;
    }

    public final void setPreloadMode(int preloadMode) {
        this.preloadMode = preloadMode;
    }

    public final void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public final void setMuteMode(int muteMode) {
        this.muteMode = muteMode;
    }

    public final void setAutoRefresh(int autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public final void setTrackingJson(String trackingJson) {
        this.trackingJson = trackingJson;
    }

    /**
     * Returns the value stored by setTrackingJson.
     */
    public final String getRecordValue() {
        return trackingJson;
    }

    public final void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public final void setMaxImpressions(int maxImpressions) {
        this.maxImpressions = maxImpressions;
    }

    public final void setMaxClicks(int maxClicks) {
        this.maxClicks = maxClicks;
    }

    public final void setPriceRatio(double priceRatio) {
        this.priceRatio = priceRatio;
    }

    /**
     * This field is separate from bidRate, because applyOffer puts the BidInfo sort price into
     * bidRate rather than here.
     */
    public final void setSortPrice(double sortPrice) {
        this.sortPrice = sortPrice;
    }

    public final double getSortPrice() {
        return sortPrice;
    }

    public final void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public final void setWaterfallFlag(int waterfallFlag) {
        this.waterfallFlag = waterfallFlag;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getExtraKey() {
        return extraKey;
    }

    public final String getExtraData() {
        return extraData;
    }

    public final void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public final String getSourceName() {
        return sourceName;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * Gives the same result as getRequestCount; for example, a count of 0 reports 1.
     */
    public final int getRequestCountOrOne() {
        return requestCount > 0 ? requestCount : 1;
    }

    public final String getAdSourceId() {
        return adSourceId;
    }

    public final void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public final int getRequestType() {
        return requestType;
    }

    public final String getRequestInfo() {
        return requestInfo;
    }

    public final void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public final boolean isCached() {
        return cached;
    }
}
