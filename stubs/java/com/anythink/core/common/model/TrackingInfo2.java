// Stand-in for com.anythink.core.common.model.TrackingInfo2 (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class TrackingInfo2 {
    public Object cacheTime;
    public int dailyShowCap;
    public Object retryCount;
    public int showInterval;

    public String formatUrl() {
        return null;
    }

    public Object formatUrl(String s) {
        return null;
    }

    public String getAdId() {
        return null;
    }

    public Object getCacheConfig() {
        return null;
    }

    public String getClickUrl() {
        return null;
    }

    public String getDeepLinkUrl() {
        return null;
    }

    public String getDownloadUrl() {
        return null;
    }

    public String getEndUrl() {
        return null;
    }

    public String getFailUrl() {
        return null;
    }

    public String getImpressionUrl() {
        return null;
    }

    public String getOfferId() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getRetryUrl() {
        return null;
    }

    public String getStartUrl() {
        return null;
    }

    public String getSuccessUrl() {
        return null;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isExpired(PlacementConfig2 placementConfig2) {
        return false;
    }

    public void setAdId() {
    }

    public void setAdId(String s) {
    }

    public void setAppName() {
    }

    public void setAppName(String s) {
    }

    public void setAppVersion() {
    }

    public void setAppVersion(String s) {
    }

    public void setBackupUrl() {
    }

    public void setBackupUrl(String s) {
    }

    public void setButtonText() {
    }

    public void setButtonText(String s) {
    }

    public void setCacheUrl() {
    }

    public void setCacheUrl(String s) {
    }

    public void setClickType() {
    }

    public void setClickType(int i) {
    }

    public void setClickUrl() {
    }

    public void setClickUrl(String s) {
    }

    public void setCloseUrl() {
    }

    public void setCloseUrl(String s) {
    }

    public void setCreativeType() {
    }

    public void setCreativeType(int i) {
    }

    public void setDeepLinkUrl() {
    }

    public void setDeepLinkUrl(String s) {
    }

    public void setDescription() {
    }

    public void setDescription(String s) {
    }

    public void setDownloadUrl() {
    }

    public void setDownloadUrl(String s) {
    }

    public void setEndCardUrl() {
    }

    public void setEndCardUrl(String s) {
    }

    public void setEndUrl() {
    }

    public void setEndUrl(String s) {
    }

    public void setFailUrl() {
    }

    public void setFailUrl(String s) {
    }

    public void setHtmlContent() {
    }

    public void setHtmlContent(String s) {
    }

    public void setIconUrl() {
    }

    public void setIconUrl(String s) {
    }

    public void setImageUrl() {
    }

    public void setImageUrl(String s) {
    }

    public void setImpressionUrl() {
    }

    public void setImpressionUrl(String s) {
    }

    public void setLandingUrl() {
    }

    public void setLandingUrl(String s) {
    }

    public void setOfferId() {
    }

    public void setOfferId(String s) {
    }

    public void setOfferType() {
    }

    public void setOfferType(int i) {
    }

    public void setPackageName() {
    }

    public void setPackageName(String s) {
    }

    public void setPreviewUrl() {
    }

    public void setPreviewUrl(String s) {
    }

    public void setPrivacyUrl() {
    }

    public void setPrivacyUrl(String s) {
    }

    public void setPublisher() {
    }

    public void setPublisher(String s) {
    }

    public void setRequestId() {
    }

    public void setRequestId(String s) {
    }

    public void setRetryUrl() {
    }

    public void setRetryUrl(String s) {
    }

    public void setStartUrl() {
    }

    public void setStartUrl(String s) {
    }

    public void setStreamUrl() {
    }

    public void setStreamUrl(String s) {
    }

    public void setSubTitle() {
    }

    public void setSubTitle(String s) {
    }

    public void setSuccessUrl() {
    }

    public void setSuccessUrl(String s) {
    }

    public void setTemplateId() {
    }

    public void setTemplateId(String s) {
    }

    public void setTitle() {
    }

    public void setTitle(String s) {
    }

    public void setUpdateTime() {
    }

    public void setUpdateTime(long l) {
    }

    public void setVideoUrl() {
    }

    public void setVideoUrl(String s) {
    }
}
