// Stand-in for com.anythink.core.common.model.TrackingInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import com.anythink.core.api.ATRewardInfo;
import java.util.Map;

public class TrackingInfo extends com.anythink.core.common.e.e_2 {
    public String cacheTag;
    public Object clickTimes;
    public Object formatType;
    public Object impressionLimit;
    public Object networkSdkVersion;
    public String previewUrl;
    public int priority;
    public Object requestType;
    public Object resultCode;
    public String scenarioId;
    public Object sceneType;
    public Object sequence;
    public String showUnitId;

    public TrackingInfo copy() {
        return null;
    }

    public String getAdSourceId() {
        return null;
    }

    public String getAdToken() {
        return null;
    }

    public Object getAdTrackingInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public double getBidPrice() {
        return 0;
    }

    public int getClickBroadcastFlag() {
        return 0;
    }

    public String getCurrency() {
        return null;
    }

    public int getDetailCount() {
        return 0;
    }

    public String getDetailText() {
        return null;
    }

    public int getEventCode() {
        return 0;
    }

    public Object getExtra() {
        return null;
    }

    public int getExtraBroadcastFlag() {
        return 0;
    }

    public int getExtraCount() {
        return 0;
    }

    public String getExtraJson() {
        return null;
    }

    public int getFillCount() {
        return 0;
    }

    public String getGroupId() {
        return null;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkName() {
        return null;
    }

    public String getOrderId() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public String getPlacementKey() {
        return null;
    }

    public String getPlacementName() {
        return null;
    }

    public double getPrice() {
        return 0;
    }

    public double getRate() {
        return 0;
    }

    public int getRefresh() {
        return 0;
    }

    public String getRequestId() {
        return null;
    }

    public int getRetryCount() {
        return 0;
    }

    public int getRetryIndex() {
        return 0;
    }

    public String getScene() {
        return null;
    }

    public String getSceneId() {
        return null;
    }

    public int getSessionId() {
        return 0;
    }

    public int getShowBroadcastFlag() {
        return 0;
    }

    public int getSourceCount() {
        return 0;
    }

    public Object getStatusCode() {
        return null;
    }

    public Object getStatusFlag() {
        return null;
    }

    public String getTrackingKey() {
        return null;
    }

    public String getUnitGroupId() {
        return null;
    }

    public String getUnitId() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void initialize() {
    }

    public Object isBiddingFlag() {
        return null;
    }

    public void setAdSourceRank(int i) {
    }

    public void setAdType(int i) {
    }

    public void setAdapterClass(String s) {
    }

    public void setBidResponseToken(String s) {
    }

    public void setBidValue(double d) {
    }

    public void setConfigVersion(Object o) {
    }

    public void setEcpmValue(double d) {
    }

    public void setEntryShowCount(int i) {
    }

    public void setExtraJson(String s) {
    }

    public void setExtraValue(String s) {
    }

    public void setExtras(Map<String, Object> map) {
    }

    public void setExtrasJson(String s) {
    }

    public void setFailReason(int i) {
    }

    public void setFlag(int i) {
    }

    public void setLoadCount(int i) {
    }

    public void setLoadStrategy(int i) {
    }

    public void setLoadSuccess(boolean b) {
    }

    public void setLoadType(int i) {
    }

    public void setMaxLoadCount(int i) {
    }

    public void setNetworkFirmId(String s) {
    }

    public void setNetworkName(int i) {
    }

    public void setNetworkName(String s) {
    }

    public void setNetworkPlacementId(Object o) {
    }

    public void setNotifyPrice(double d) {
    }

    public void setPlacementId(String s) {
    }

    public void setPreloaded(boolean b) {
    }

    public void setPrice(double d) {
    }

    public void setPriceFloor(int i) {
    }

    public void setPriorityGroup(int i) {
    }

    public void setPlacementIdValue(String s) {
    }

    public void setRequestCount(int i) {
    }

    public void setRequestTag(String s) {
    }

    public void setRequestId(String s) {
    }

    public void setRetryInfo(String s) {
    }

    public void setRetryTimes(String s) {
    }

    public void setRewardDesc(String s) {
    }

    public void setRewardInfo(ATRewardInfo atRewardInfo) {
    }

    public void setRewardInfos(Map<String, ATRewardInfo> map) {
    }

    public void setRewardTag(String s) {
    }

    public void setRewardTitle(String s) {
    }

    public void setSceneType(int i) {
    }

    public void setSelectedStatus(int i) {
    }

    public void setSessionId(String s) {
    }

    public void setSessionToken(String s) {
    }

    public void setShowCount(int i) {
    }

    public void setShowId(Object o) {
    }

    public void setShowInterval(int i) {
    }

    public void setShowType(int i) {
    }

    public void setSourceName(String s) {
    }

    public void setSourceState(int i) {
    }

    public void setSubPriority(int i) {
    }

    public void setSupportFlag(int i) {
    }

    public void setTotalLoadCount(int i) {
    }

    public void setTotalShowCount(int i) {
    }

    public void setTrackingLevel(int i) {
    }

    public void setUnitId(String s) {
    }

    public void setUnitKey(String s) {
    }

    public void setUnitValue(String s) {
    }

    public String reportUrl;

    private String bidUnit;

    public void setBidUnit(String bidUnit) {
        this.bidUnit = bidUnit;
    }
}
