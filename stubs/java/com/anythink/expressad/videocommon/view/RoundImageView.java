// Stand-in for com.anythink.expressad.videocommon.view.RoundImageView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.view;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public void setBorderRadius(int i) {
    }

    public void setType(int i) {
    }
}
