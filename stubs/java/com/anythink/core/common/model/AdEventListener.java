// Stand-in for com.anythink.core.common.model.AdEventListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import com.anythink.core.api.IExHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdEventListener {
    public String adChoiceIconUrl;
    public String iconUrl;
    public String mainImageUrl;
    public String videoUrl;

    public void bindPlacement(String s) {
    }

    public AdCounter getAdCounter() {
        return null;
    }

    public String getAdInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public String getAppContext() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public Object getAppInfo() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public boolean getApplicationContext() {
        return false;
    }

    public List getBlacklistedPackages() {
        return new ArrayList<>();
    }

    public List getBlockedNetworks() {
        return new ArrayList<>();
    }

    public Object getBlockedUnits() {
        return null;
    }

    public AdCacheConfig getCacheConfig() {
        return null;
    }

    public Object getCacheLimit() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getClickTemplate() {
        return null;
    }

    public String getConfigValue() {
        return null;
    }

    public int getConsentStatus() {
        return 0;
    }

    public AdEventListener getContext() {
        return null;
    }

    public boolean getCustomData() {
        return false;
    }

    public Map getCustomMap() {
        return new HashMap<>();
    }

    public Map getCustomParams() {
        return new HashMap<>();
    }

    public String getCustomSdkType() {
        return null;
    }

    public String getDeepLinkUrl() {
        return null;
    }

    public String getDefaultPopupVecId() {
        return null;
    }

    public String getDeviceInfo() {
        return null;
    }

    public Object getEventCode() {
        return null;
    }

    public Object getEventDetail() {
        return null;
    }

    public long getEventDuration() {
        return 0;
    }

    public Object getEventExtra() {
        return null;
    }

    public String getEventName() {
        return null;
    }

    public Object getEventResult() {
        return null;
    }

    public Object getEventSource() {
        return null;
    }

    public int getEventStatus() {
        return 0;
    }

    public String getEventTag() {
        return null;
    }

    public long getEventTime() {
        return 0;
    }

    public Object getEventValue() {
        return null;
    }

    public IExHandler getExHandler() {
        return null;
    }

    public Object getExtraSettings() {
        return null;
    }

    public Object getExtras() {
        return null;
    }

    public String getFailReason() {
        return null;
    }

    public String getFallbackUrl() {
        return null;
    }

    public int getFormatCode() {
        return 0;
    }

    public int getFormatId() {
        return 0;
    }

    public String getGroupCusId() {
        return null;
    }

    public Object getHttpExtra() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getKeyPrefix() {
        return null;
    }

    public String getLandingUrl() {
        return null;
    }

    public Object getLeadingValue() {
        return null;
    }

    public Object getLong() {
        return null;
    }

    public String getMissingFields() {
        return null;
    }

    public int getMode() {
        return 0;
    }

    public Object getNetworkFirmId() {
        return null;
    }

    public String getNetworkPlacementId() {
        return null;
    }

    public String getNewUgi() {
        return null;
    }

    public String getOfferId() {
        return null;
    }

    public int getOfferType() {
        return 0;
    }

    public String getOldUgi() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getParamOne() {
        return null;
    }

    public String getParamTwo() {
        return null;
    }

    public Map getPlacementExtras() {
        return new HashMap<>();
    }

    public String getPlacementId() {
        return null;
    }

    public Object getPlacementInfo() {
        return null;
    }

    public String getPlacementReportValue() {
        return null;
    }

    public String getPopupVecId() {
        return null;
    }

    public String getPrimaryUrl() {
        return null;
    }

    public Object getPrivacyFlag() {
        return null;
    }

    public String getRedirectUrl() {
        return null;
    }

    public String getReportExtra() {
        return null;
    }

    public Object getReportValue() {
        return null;
    }

    public Object getRequestExtra() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public Object getRequestParamFiller() {
        return null;
    }

    public String getResourceUrl() {
        return null;
    }

    public String getSignKey() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }

    public String getTrackInfo() {
        return null;
    }

    public Object getTrailingValue() {
        return null;
    }

    public Object getUgi() {
        return null;
    }

    public String getUniqueId() {
        return null;
    }

    public String getUnitId() {
        return null;
    }

    public Object getUnitSettings() {
        return null;
    }

    public List getUrlList(AdCacheConfig adCacheConfig) {
        return new ArrayList<>();
    }

    public String getUserId() {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public Object getVersion() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public boolean hasRequestParamFiller() {
        return false;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isDebugMode() {
        return false;
    }

    public boolean isFieldForbidden() {
        return false;
    }

    public boolean isFlagEnabled() {
        return false;
    }

    public boolean isLogEnabled() {
        return false;
    }

    public boolean isNativeAd() {
        return false;
    }

    public boolean isNetworkLogEnabled() {
        return false;
    }

    public boolean isOfflineMode() {
        return false;
    }

    public boolean isPrimaryUrl(String s) {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public void post() {
    }

    public void postDelayed() {
    }

    public Object postTask() {
        return null;
    }

    public void remove() {
    }

    public void removeCallbacks() {
    }

    public Object runInBackground() {
        return null;
    }

    public Object runOnMainThread() {
        return null;
    }

    public void setActivity() {
    }

    public void setAdCallToAction(Object o) {
    }

    public void setAdChoiceIconUrl(Object o) {
    }

    public void setAdDescription(Object o) {
    }

    public void setAdLogo(Object o) {
    }

    public void setAdSourceId() {
    }

    public void setAdTitle(Object o) {
    }

    public void setAppInfoVersion(Object o) {
    }

    public void setAppPermissionUrl(Object o) {
    }

    public void setAppPrivacyUrl(Object o) {
    }

    public void setContext() {
    }

    public void setIconUrl(Object o) {
    }

    public void setMainImageUrl(Object o) {
    }

    public void setPublisher(Object o) {
    }

    public void setRating(int i) {
    }

    public void setRequestId(int i) {
    }

    public void setRequestId(String s) {
    }

    public void setSourceId(Object o) {
    }

    public void setTemplateType(Object o) {
    }

    public void setUniqueId() {
    }

    public void trackEvent() {
    }

    public List validateRequiredFields(AdCacheConfig adCacheConfig) {
        return new ArrayList<>();
    }
}
