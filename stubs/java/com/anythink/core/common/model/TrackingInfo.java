// Stand-in for com.anythink.core.common.model.TrackingInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import com.anythink.core.api.ATRewardInfo;
import java.util.Map;

public class TrackingInfo {
    public Object cacheTag;
    public Object clickTimes;
    public Object formatType;
    public Object impressionLimit;
    public Object networkSdkVersion;
    public Object previewUrl;
    public Object priority;
    public Object requestType;
    public Object resultCode;
    public Object scenarioId;
    public Object sceneType;
    public Object sequence;
    public Object showUnitId;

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

    public Object getBidPrice() {
        return null;
    }

    public int getClickBroadcastFlag() {
        return 0;
    }

    public String getCurrency() {
        return null;
    }

    public Object getDetailCount() {
        return null;
    }

    public Object getDetailText() {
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

    public Object getExtraJson() {
        return null;
    }

    public Object getFillCount() {
        return null;
    }

    public Object getGroupId() {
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

    public Object getPlacementName() {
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

    public Object getRetryCount() {
        return null;
    }

    public Object getRetryIndex() {
        return null;
    }

    public String getScene() {
        return null;
    }

    public Object getSceneId() {
        return null;
    }

    public int getSessionId() {
        return 0;
    }

    public int getShowBroadcastFlag() {
        return 0;
    }

    public Object getSourceCount() {
        return null;
    }

    public Object getStatusCode() {
        return null;
    }

    public Object getStatusFlag() {
        return null;
    }

    public Object getTrackingKey() {
        return null;
    }

    public Object getUnitGroupId() {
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

    public void setAdSourceRank() {
    }

    public void setAdSourceRank(int i) {
    }

    public void setAdType() {
    }

    public void setAdType(int i) {
    }

    public void setAdapterClass() {
    }

    public void setAdapterClass(String s) {
    }

    public void setBidResponseToken() {
    }

    public void setBidResponseToken(String s) {
    }

    public void setBidValue() {
    }

    public void setBidValue(double d) {
    }

    public void setConfigVersion() {
    }

    public void setConfigVersion(Object o) {
    }

    public void setEcpmValue() {
    }

    public void setEcpmValue(double d) {
    }

    public void setEntryShowCount() {
    }

    public void setEntryShowCount(int i) {
    }

    public void setExtraJson() {
    }

    public void setExtraJson(String s) {
    }

    public void setExtraValue() {
    }

    public void setExtraValue(String s) {
    }

    public void setExtras() {
    }

    public void setExtras(Map map) {
    }

    public void setExtrasJson() {
    }

    public void setExtrasJson(String s) {
    }

    public void setFailReason() {
    }

    public void setFailReason(int i) {
    }

    public void setFlag() {
    }

    public void setFlag(int i) {
    }

    public void setLoadCount() {
    }

    public void setLoadCount(int i) {
    }

    public void setLoadStrategy() {
    }

    public void setLoadStrategy(int i) {
    }

    public void setLoadSuccess() {
    }

    public void setLoadSuccess(boolean b) {
    }

    public void setLoadType() {
    }

    public void setLoadType(int i) {
    }

    public void setMaxLoadCount() {
    }

    public void setMaxLoadCount(int i) {
    }

    public void setNetworkFirmId() {
    }

    public void setNetworkFirmId(String s) {
    }

    public void setNetworkName() {
    }

    public void setNetworkName(int i) {
    }

    public void setNetworkName(String s) {
    }

    public void setNetworkPlacementId() {
    }

    public void setNetworkPlacementId(Object o) {
    }

    public void setNotifyPrice() {
    }

    public void setNotifyPrice(double d) {
    }

    public void setPlacementId() {
    }

    public void setPlacementId(String s) {
    }

    public void setPreloaded() {
    }

    public void setPreloaded(boolean b) {
    }

    public void setPrice() {
    }

    public void setPrice(double d) {
    }

    public void setPriceFloor() {
    }

    public void setPriceFloor(int i) {
    }

    public void setPriorityGroup() {
    }

    public void setPriorityGroup(int i) {
    }

    public void setRequestCount() {
    }

    public void setRequestId() {
    }

    public void setRequestId(String s) {
    }

    public void setRetryInfo() {
    }

    public void setRetryInfo(String s) {
    }

    public void setRetryTimes() {
    }

    public void setRetryTimes(String s) {
    }

    public void setRewardDesc() {
    }

    public void setRewardDesc(String s) {
    }

    public void setRewardInfo() {
    }

    public void setRewardInfo(ATRewardInfo aTRewardInfo) {
    }

    public void setRewardInfos() {
    }

    public void setRewardInfos(Map map) {
    }

    public void setRewardTag() {
    }

    public void setRewardTag(String s) {
    }

    public void setRewardTitle() {
    }

    public void setRewardTitle(String s) {
    }

    public void setSceneType() {
    }

    public void setSceneType(int i) {
    }

    public void setSelectedStatus() {
    }

    public void setSelectedStatus(int i) {
    }

    public void setSessionId() {
    }

    public void setSessionId(String s) {
    }

    public void setSessionToken() {
    }

    public void setSessionToken(String s) {
    }

    public void setShowCount() {
    }

    public void setShowCount(int i) {
    }

    public void setShowId() {
    }

    public void setShowId(Object o) {
    }

    public void setShowInterval() {
    }

    public void setShowInterval(int i) {
    }

    public void setShowType() {
    }

    public void setShowType(int i) {
    }

    public void setSourceName() {
    }

    public void setSourceName(String s) {
    }

    public void setSourceState() {
    }

    public void setSourceState(int i) {
    }

    public void setSubPriority() {
    }

    public void setSubPriority(int i) {
    }

    public void setSupportFlag() {
    }

    public void setSupportFlag(int i) {
    }

    public void setTotalLoadCount() {
    }

    public void setTotalLoadCount(int i) {
    }

    public void setTotalShowCount() {
    }

    public void setTotalShowCount(int i) {
    }

    public void setTrackingLevel() {
    }

    public void setTrackingLevel(int i) {
    }

    public void setUnitId() {
    }

    public void setUnitId(String s) {
    }

    public void setUnitKey() {
    }
}
