// Stand-in for com.anythink.expressad.out.AdItem (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView;

public class AdItem {
    public Object ctaText;

    public Object getDescription() {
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

    public Object getTitle() {
        return null;
    }

    public AnyThinkLevelLayoutView getUserCount() {
        return null;
    }
}
