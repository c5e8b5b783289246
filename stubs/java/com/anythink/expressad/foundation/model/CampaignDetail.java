// Stand-in for com.anythink.expressad.foundation.model.CampaignDetail (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.model;

public class CampaignDetail {
    public String getIconUrl() {
        return null;
    }

    public String getLogoUrl() {
        return null;
    }

    public String getPrivacyUrl() {
        return null;
    }

    public String[] getUrls() {
        return null;
    }
}
