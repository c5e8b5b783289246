// Stand-in for com.anythink.core.common.model.Offer (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class Offer {
    public AdChoicesInfo getAdChoicesInfo() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public Object getConversionId() {
        return null;
    }

    public String getDeepLinkUrl() {
        return null;
    }

    public int getEventType() {
        return 0;
    }

    public String getLandingUrl() {
        return null;
    }

    public Object getOfferId() {
        return null;
    }

    public void getPlacementId() {
    }

    public String getPrivacyUrl() {
        return null;
    }

    public Object getSessionId() {
        return null;
    }

    public int getState() {
        return 0;
    }

    public void setAdChoices() {
    }

    public void setAdChoices(Object o) {
    }

    public void setAdChoicesInfo() {
    }

    public void setAdChoicesInfo(AdChoicesInfo adChoicesInfo) {
    }

    public void setAdId() {
    }

    public void setAdId(String s) {
    }

    public void setAdLogoUrl() {
    }

    public void setAdLogoUrl(String s) {
    }

    public void setAdType() {
    }

    public void setAdType(int i) {
    }

    public void setAppIcon() {
    }

    public void setAppIcon(Object o) {
    }

    public void setAppImage() {
    }

    public void setAppImage(Object o) {
    }

    public void setAppKey() {
    }

    public void setAppKey(String s) {
    }

    public void setAppName() {
    }

    public void setAppName(Object o) {
    }

    public void setBodyText() {
    }

    public void setBodyText(String s) {
    }

    public void setButtonText() {
    }

    public void setButtonText(String s) {
    }

    public void setCacheConfig() {
    }

    public void setCacheConfig(AdCacheConfig adCacheConfig) {
    }

    public void setCallbackUrl() {
    }

    public void setCallbackUrl(String s) {
    }

    public void setCampaignId() {
    }

    public void setCampaignId(String s) {
    }

    public void setCategory() {
    }

    public void setCategory(String s) {
    }

    public void setClickId() {
    }

    public void setClickId(String s) {
    }

    public void setClickUrl() {
    }

    public void setClickUrl(String s) {
    }

    public void setCountdown() {
    }

    public void setCountdown(int i) {
    }

    public void setCreativeUrl() {
    }

    public void setCreativeUrl(String s) {
    }

    public void setCurrency() {
    }

    public void setCurrency(String s) {
    }

    public void setDeepLink() {
    }

    public void setDeepLink(String s) {
    }

    public void setDescription() {
    }

    public void setDescription(String s) {
    }

    public void setDisplayIndex() {
    }

    public void setDisplayIndex(int i) {
    }

    public void setDuration() {
    }

    public void setDuration(Object o) {
    }

    public void setExpireTime() {
    }

    public void setExpireTime(int i) {
    }

    public void setExtra() {
    }

    public void setExtra(String s) {
    }

    public void setExtraInfo() {
    }

    public void setExtraInfo(String s) {
    }

    public void setFooterText() {
    }

    public void setFooterText(String s) {
    }

    public void setFormat() {
    }

    public void setFormat(String s) {
    }

    public void setIconPath() {
    }

    public void setIconPath(String s) {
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

    public void setJoinedValues() {
    }

    public void setJoinedValues(String s) {
    }

    public void setLandingUrl() {
    }

    public void setLandingUrl(String s) {
    }

    public void setLayout() {
    }

    public void setLayout(String s) {
    }

    public void setLevelA() {
    }

    public void setLevelA(int i) {
    }

    public void setLevelB() {
    }

    public void setLevelB(int i) {
    }

    public void setLevelC() {
    }

    public void setLevelC(int i) {
    }

    public void setLevelD() {
    }

    public void setLevelD(int i) {
    }

    public void setNote() {
    }

    public void setNote(String s) {
    }

    public void setOfferId() {
    }

    public void setOfferId(Object o) {
    }

    public void setPackageName() {
    }

    public void setPackageName(String s) {
    }

    public void setPlacementConfig() {
    }

    public void setPlacementConfig(PlacementConfig placementConfig) {
    }

    public void setPlacementId() {
    }

    public void setPlacementId(String s) {
    }

    public void setPlayMode() {
    }

    public void setPlayMode(int i) {
    }

    public void setPreview() {
    }

    public void setPreview(String s) {
    }

    public void setPrice() {
    }

    public void setPrice(String s) {
    }

    public void setPriority() {
    }

    public void setPriority(int i) {
    }

    public void setRedirectUrl() {
    }

    public void setRedirectUrl(String s) {
    }

    public void setRegion() {
    }

    public void setRegion(String s) {
    }

    public void setSecret() {
    }

    public void setSecret(String s) {
    }

    public void setShowType() {
    }

    public void setShowType(int i) {
    }

    public void setStateFlags() {
    }

    public void setStateFlags(int i) {
    }

    public void setTagline() {
    }

    public void setTagline(String s) {
    }

    public void setTemplateType() {
    }

    public void setTemplateType(Object o) {
    }

    public void setThumbUrl() {
    }

    public void setThumbUrl(String s) {
    }

    public void setTimeoutMs() {
    }

    public void setTimeoutMs(long l) {
    }

    public void setTitle() {
    }

    public void setTitle(String s) {
    }

    public void setTitleText() {
    }

    public void setTitleText(String s) {
    }

    public void setTrackFlag() {
    }

    public void setTrackFlag(int i) {
    }

    public void setTrackingUrl() {
    }

    public void setTrackingUrl(String s) {
    }

    public void setVersion() {
    }

    public void setVersion(String s) {
    }

    public void setVideoUrl() {
    }

    public void setVideoUrl(String s) {
    }

    public void setWidth() {
    }

    public void setWidth(int i) {
    }
}
