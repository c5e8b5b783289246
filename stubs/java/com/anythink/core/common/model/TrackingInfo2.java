// Stand-in for com.anythink.core.common.model.TrackingInfo2 (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class TrackingInfo2 extends AdEventListener {
    public long cacheTime;
    public int dailyShowCap;
    public int retryCount;
    public int showInterval;

    public String formatUrl(String s) {
        return null;
    }

    public String getAdId() {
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

    public int getLevel() {
        return 0;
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

    public boolean isExpired(PlacementConfig2 placementConfig2) {
        return false;
    }

    public void setAdId(String s) {
    }

    public void setAppName(String s) {
    }

    public void setAppVersion(String s) {
    }

    public void setBackupUrl(String s) {
    }

    public void setButtonText(String s) {
    }

    public void setCacheConfig(AdCacheConfig adCacheConfig) {
    }

    public void setCacheUrl(String s) {
    }

    public void setClickType(int i) {
    }

    public void setClickUrl(String s) {
    }

    public void setCloseUrl(String s) {
    }

    public void setCreativeType(int i) {
    }

    public void setDeepLinkUrl(String s) {
    }

    public void setDescription(String s) {
    }

    public void setDownloadUrl(String s) {
    }

    public void setEndCardUrl(String s) {
    }

    public void setEndUrl(String s) {
    }

    public void setFailUrl(String s) {
    }

    public void setHtmlContent(String s) {
    }

    public void setIconUrl(String s) {
    }

    public void setImageUrl(String s) {
    }

    public void setImpressionUrl(String s) {
    }

    public void setLandingUrl(String s) {
    }

    public void setOfferId(String s) {
    }

    public void setOfferType(int i) {
    }

    public void setPackageName(String s) {
    }

    public void setPreviewUrl(String s) {
    }

    public void setPrivacyUrl(String s) {
    }

    public void setPublisher(String s) {
    }

    public void setRequestId(String s) {
    }

    public void setRetryUrl(String s) {
    }

    public void setStartUrl(String s) {
    }

    public void setStreamUrl(String s) {
    }

    public void setSubTitle(String s) {
    }

    public void setSuccessUrl(String s) {
    }

    public void setTemplateId(String s) {
    }

    public void setTitle(String s) {
    }

    public void setUpdateTime(long l) {
    }

    public void setVideoUrl(String s) {
    }
}
