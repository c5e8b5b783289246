// Stand-in for com.anythink.core.common.model.StatusEvent (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class StatusEvent {
    public Object getPackageName() {
        return null;
    }

    public int getStatus() {
        return 0;
    }

    public boolean isExpired() {
        return false;
    }

    public void setAction() {
    }

    public void setAction(int i) {
    }

    public void setAdFormat() {
    }

    public void setAdFormat(String s) {
    }

    public void setAdType() {
    }

    public void setAdType(String s) {
    }

    public void setAppIcon() {
    }

    public void setAppIcon(String s) {
    }

    public void setAppName() {
    }

    public void setAppName(String s) {
    }

    public void setAppVersion() {
    }

    public void setAppVersion(String s) {
    }

    public void setBidToken() {
    }

    public void setBidToken(String s) {
    }

    public void setChoicesInfo() {
    }

    public void setChoicesInfo(Object o) {
    }

    public void setClickUrl() {
    }

    public void setClickUrl(String s) {
    }

    public void setCount() {
    }

    public void setCount(int i) {
    }

    public void setCreativeType() {
    }

    public void setCreativeType(int i) {
    }

    public void setCta() {
    }

    public void setCta(String s) {
    }

    public void setCtaText() {
    }

    public void setCtaText(String s) {
    }

    public void setDeepLink() {
    }

    public void setDeepLink(String s) {
    }

    public void setDescription() {
    }

    public void setDescription(String s) {
    }

    public void setDuration() {
    }

    public void setDuration(int i) {
    }

    public void setExpireTime() {
    }

    public void setExpireTime(long l) {
    }

    public void setExtra() {
    }

    public void setExtra(String s) {
    }

    public void setHeight() {
    }

    public void setHeight(int i) {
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

    public void setPackageName() {
    }

    public void setPackageName(String s) {
    }

    public void setPermissionUrl() {
    }

    public void setPermissionUrl(String s) {
    }

    public void setPlacementConfig() {
    }

    public void setPlacementConfig(PlacementConfig placementConfig) {
    }

    public void setPrivacyUrl() {
    }

    public void setPrivacyUrl(String s) {
    }

    public void setReportUrl() {
    }

    public void setReportUrl(String s) {
    }

    public void setRequestId() {
    }

    public void setRequestId(String s) {
    }

    public void setResponseTime() {
    }

    public void setResponseTime(long l) {
    }

    public void setShowMode() {
    }

    public void setShowMode(int i) {
    }

    public void setShowType() {
    }

    public void setShowType(int i) {
    }

    public void setSignature() {
    }

    public void setSignature(String s) {
    }

    public void setSkipText() {
    }

    public void setSkipText(String s) {
    }

    public void setSourceLogo() {
    }

    public void setSourceLogo(String s) {
    }

    public void setSourceName() {
    }

    public void setSourceName(String s) {
    }

    public void setTemplate() {
    }

    public void setTemplate(String s) {
    }

    public void setTemplateId() {
    }

    public void setTemplateId(String s) {
    }

    public void setTitle() {
    }

    public void setTitle(String s) {
    }

    public void setTrackingUrl() {
    }

    public void setTrackingUrl(String s) {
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
