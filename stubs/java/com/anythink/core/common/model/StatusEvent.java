// Stand-in for com.anythink.core.common.model.StatusEvent (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class StatusEvent extends AdEventListener {
    public int getStatus() {
        return 0;
    }

    public int getStatusCode() {
        return 0;
    }

    public boolean isExpired() {
        return false;
    }

    public void setAction(int i) {
    }

    public void setAdFormat(String s) {
    }

    public void setAdType(String s) {
    }

    public void setAppIcon(String s) {
    }

    public void setAppName(String s) {
    }

    public void setAppVersion(String s) {
    }

    public void setBidToken(String s) {
    }

    public void setChoicesInfo(Object o) {
    }

    public void setClickUrl(String s) {
    }

    public void setCount(int i) {
    }

    public void setCreativeType(int i) {
    }

    public void setCta(String s) {
    }

    public void setCtaText(String s) {
    }

    public void setDeepLink(String s) {
    }

    public void setDescription(String s) {
    }

    public void setDuration(int i) {
    }

    public void setExpireTime(long l) {
    }

    public void setExtra(String s) {
    }

    public void setHeight(int i) {
    }

    public void setIconUrl(String s) {
    }

    public void setImageUrl(String s) {
    }

    public void setImpressionUrl(String s) {
    }

    public void setLandingUrl(String s) {
    }

    public void setPackageName(String s) {
    }

    public void setPermissionUrl(String s) {
    }

    public void setPlacementConfig(PlacementConfig placementConfig) {
    }

    public void setPrivacyUrl(String s) {
    }

    public void setReportUrl(String s) {
    }

    public void setRequestId(String s) {
    }

    public void setResponseTime(long l) {
    }

    public void setShowMode(int i) {
    }

    public void setShowType(int i) {
    }

    public void setSignature(String s) {
    }

    public void setSkipText(String s) {
    }

    public void setSourceLogo(String s) {
    }

    public void setSourceName(String s) {
    }

    public void setTemplate(String s) {
    }

    public void setTemplateId(String s) {
    }

    public void setTitle(String s) {
    }

    public void setTrackingUrl(String s) {
    }

    public void setVideoUrl(String s) {
    }

    public void setWidth(int i) {
    }
}
