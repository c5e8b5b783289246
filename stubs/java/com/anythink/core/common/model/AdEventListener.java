// Stand-in for com.anythink.core.common.model.AdEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import com.anythink.core.api.IExHandler;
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

    public Object getAdInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public Object getAppContext() {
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

    public Object getAppPackageName() {
        return null;
    }

    public boolean getApplicationContext() {
        return false;
    }

    public List getBlacklistedPackages() {
        return null;
    }

    public List getBlockedNetworks() {
        return null;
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

    public Object getCampaignId() {
        return null;
    }

    public String getClickTemplate() {
        return null;
    }

    public String getConfigValue() {
        return null;
    }

    public Object getConsentStatus() {
        return null;
    }

    public AdEventListener getContext() {
        return null;
    }

    public boolean getCustomData() {
        return false;
    }

    public Map getCustomMap() {
        return null;
    }

    public Map getCustomParams() {
        return null;
    }

    public String getCustomSdkType() {
        return null;
    }

    public String getDeepLinkUrl() {
        return null;
    }

    public Object getDefaultPopupVecId() {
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

    public Object getEventDuration() {
        return null;
    }

    public Object getEventExtra() {
        return null;
    }

    public Object getEventName() {
        return null;
    }

    public Object getEventResult() {
        return null;
    }

    public Object getEventSource() {
        return null;
    }

    public Object getEventStatus() {
        return null;
    }

    public String getEventTag() {
        return null;
    }

    public Object getEventTime() {
        return null;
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

    public Object getFormatId() {
        return null;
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

    public Object getNetworkPlacementId() {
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
        return null;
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

    public Object getReportExtra() {
        return null;
    }

    public Object getReportValue() {
        return null;
    }

    public Object getRequestExtra() {
        return null;
    }

    public Object getRequestId() {
        return null;
    }

    public Object getRequestParamFiller() {
        return null;
    }

    public String getResourceUrl() {
        return null;
    }

    public Object getSignKey() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }

    public Object getTrackInfo() {
        return null;
    }

    public Object getTrailingValue() {
        return null;
    }

    public Object getUgi() {
        return null;
    }

    public Object getUniqueId() {
        return null;
    }

    public String getUnitId() {
        return null;
    }

    public Object getUnitSettings() {
        return null;
    }

    public List getUrlList(AdCacheConfig adCacheConfig) {
        return null;
    }

    public Object getUserId() {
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

    public void setRequestId(int i) {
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
        return null;
    }
}
