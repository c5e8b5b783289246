// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AnyThinkLevelLayoutView extends LinearLayout {
    public AnyThinkLevelLayoutView(Context context) {
        super(context);
    }

    public void setRatingAndUser(double rating, int userCount) {
    }
}
