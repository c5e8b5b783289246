// Stand-in for com.anythink.expressad.out.AdItem (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

public class AdItem {
    public String ctaText;

    public String getDescription() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public double getRating() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public int getUserCount() {
        return 0;
    }
}
