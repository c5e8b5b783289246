// Stand-in for com.anythink.expressad.foundation.model.CampaignDetail (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.model;

public class CampaignDetail {
    public Object getIconUrl() {
        return null;
    }

    public Object getLogoUrl() {
        return null;
    }

    public Object getPrivacyUrl() {
        return null;
    }

    public String[] getUrls() {
        return null;
    }
}
