// Stand-in for com.anythink.core.common.model.AdEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import java.util.List;

public class AdEventListener {
    public String adChoiceIconUrl;
    public String iconUrl;
    public String mainImageUrl;
    public String videoUrl;

    public void bindPlacement() {
    }

    public void bindPlacement(String s) {
    }

    public Object getAdInfo() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public AdCacheConfig getCacheConfig() {
        return null;
    }

    public Object getCampaignId() {
        return null;
    }

    public String getClickTemplate() {
        return null;
    }

    public String getDeepLinkUrl() {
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

    public String getId() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getLandingUrl() {
        return null;
    }

    public String getMissingFields() {
        return null;
    }

    public boolean getMode() {
        return false;
    }

    public Object getNetworkFirmId() {
        return null;
    }

    public Object getNetworkPlacementId() {
        return null;
    }

    public String getOfferId() {
        return null;
    }

    public int getOfferType() {
        return 0;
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

    public String getPlacementId() {
        return null;
    }

    public String getPrimaryUrl() {
        return null;
    }

    public String getRedirectUrl() {
        return null;
    }

    public Object getReportExtra() {
        return null;
    }

    public Object getRequestId() {
        return null;
    }

    public String getResourceUrl() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }

    public Object getTrackInfo() {
        return null;
    }

    public String getUnitId() {
        return null;
    }

    public List getUrlList() {
        return null;
    }

    public List getUrlList(AdCacheConfig adCacheConfig) {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public boolean isNativeAd() {
        return false;
    }

    public boolean isPrimaryUrl() {
        return false;
    }

    public boolean isPrimaryUrl(String s) {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public void setAdCallToAction() {
    }

    public void setAdCallToAction(Object o) {
    }

    public void setAdChoiceIconUrl() {
    }

    public void setAdChoiceIconUrl(Object o) {
    }

    public void setAdDescription() {
    }

    public void setAdDescription(Object o) {
    }

    public void setAdLogo() {
    }

    public void setAdLogo(Object o) {
    }

    public void setAdTitle() {
    }

    public void setAdTitle(Object o) {
    }

    public void setAppInfoVersion() {
    }

    public void setAppInfoVersion(Object o) {
    }

    public void setAppPermissionUrl() {
    }

    public void setAppPermissionUrl(Object o) {
    }

    public void setAppPrivacyUrl() {
    }

    public void setAppPrivacyUrl(Object o) {
    }

    public void setIconUrl() {
    }

    public void setIconUrl(Object o) {
    }

    public void setMainImageUrl() {
    }

    public void setMainImageUrl(Object o) {
    }

    public void setPublisher() {
    }

    public void setPublisher(Object o) {
    }

    public void setRequestId() {
    }

    public void setRequestId(int i) {
    }

    public void setSourceId() {
    }

    public void setSourceId(Object o) {
    }

    public void setTemplateType() {
    }

    public void setTemplateType(Object o) {
    }

    public List validateRequiredFields(AdCacheConfig adCacheConfig) {
        return null;
    }
}
