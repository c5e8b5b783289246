// Stand-in for com.anythink.core.common.model.Offer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class Offer extends BaseNativeAd {
    public String getAppKey() {
        return null;
    }

    public String getConversionId() {
        return null;
    }

    public int getEventType() {
        return 0;
    }

    public Offer getOfferCode() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public int getState() {
        return 0;
    }

    public void setAdChoices(Object o) {
    }

    public void setAdId(String s) {
    }

    public void setAdType(int i) {
    }

    public void setAppIcon(Object o) {
    }

    public void setAppImage(Object o) {
    }

    public void setAppKey(String s) {
    }

    public void setAppName(Object o) {
    }

    public void setBodyText(String s) {
    }

    public void setButtonText(String s) {
    }

    public void setCacheConfig(AdCacheConfig adCacheConfig) {
    }

    public void setCallbackUrl(String s) {
    }

    public void setCampaignId(String s) {
    }

    public void setCategory(String s) {
    }

    public void setClickId(String s) {
    }

    public void setClickUrl(String s) {
    }

    public void setCountdown(int i) {
    }

    public void setCreativeUrl(String s) {
    }

    public void setCurrency(String s) {
    }

    public void setDeepLink(String s) {
    }

    public void setDisplayIndex(int i) {
    }

    public void setDuration(Object o) {
    }

    public void setExpireTime(int i) {
    }

    public void setExtra(String s) {
    }

    public void setExtraInfo(String s) {
    }

    public void setFooterText(String s) {
    }

    public void setFormat(String s) {
    }

    public void setIconPath(String s) {
    }

    public void setIconUrl(String s) {
    }

    public void setImpressionUrl(String s) {
    }

    public void setJoinedValues(String s) {
    }

    public void setLayout(String s) {
    }

    public void setLevelA(int i) {
    }

    public void setLevelB(int i) {
    }

    public void setLevelC(int i) {
    }

    public void setLevelD(int i) {
    }

    public void setNote(String s) {
    }

    public void setOfferId(Object o) {
    }

    public void setPackageName(String s) {
    }

    public void setPlacementConfig(PlacementConfig placementConfig) {
    }

    public void setPlacementId(String s) {
    }

    public void setPlayMode(int i) {
    }

    public void setPreview(String s) {
    }

    public void setPrice(String s) {
    }

    public void setPriority(int i) {
    }

    public void setRedirectUrl(String s) {
    }

    public void setRegion(String s) {
    }

    public void setSecret(String s) {
    }

    public void setShowType(int i) {
    }

    public void setStateFlags(int i) {
    }

    public void setTagline(String s) {
    }

    public void setTemplateType(Object o) {
    }

    public void setThumbUrl(String s) {
    }

    public void setTimeoutMs(long l) {
    }

    public void setTitleText(String s) {
    }

    public void setTrackFlag(int i) {
    }

    public void setTrackingUrl(String s) {
    }

    public void setVersion(String s) {
    }

    public void setVideoUrl(String s) {
    }

    public void setWidth(int i) {
    }
}
