// Stand-in for com.anythink.expressad.foundation.view.placement.PlacementContainer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.view.placement;

import android.view.View;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.view.ViewListener;
import com.anythink.expressad.widget.FeedBackButton;

public class PlacementContainer {
    public PlacementContainer(String s) {
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public FeedBackButton getFeedBackButton() {
        return null;
    }

    public void release() {
    }

    public void reset() {
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setFeedBackButton(FeedBackButton feedBackButton) {
    }

    public Object setLayout(int i, int i2, int i3, int i4, int i5, float f, String s, String s2) {
        return null;
    }

    public Object setListener(PlacementContainer.ListenerWrapper listenerWrapper) {
        return null;
    }

    public void setMode(int i) {
    }

    public void setPosition(int i) {
    }

    public void setVisibility(int i) {
    }

    public static class ListenerWrapper {
        public ListenerWrapper(String s, ViewListener viewListener) {
        }
    }
}
