// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTVideoView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class AnythinkBTVideoView extends FrameLayout {
    public AnythinkBTVideoView(Context context) {
        super(context);
    }

    public String getInstanceId() {
        return null;
    }

    public int getMute() {
        return 0;
    }

    public Object onDestory() {
        return null;
    }

    public void pause() {
    }

    public void play() {
    }

    public boolean playMute() {
        return false;
    }

    public boolean playUnMute() {
        return false;
    }

    public void preLoadData() {
    }

    public Object resume() {
        return null;
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setCreateWebView(WindVaneWebView windVaneWebView) {
    }

    public void setInstanceId(String s) {
    }

    public Object setLayout(int i, int i2) {
        return null;
    }

    public void setOrientation(int i) {
    }

    public void setPlaybackParams(float f) {
    }

    public void setProgressBarState(int i) {
    }

    public Object setRect(Rect rect) {
        return null;
    }

    public void setShowClose(int i) {
    }

    public void setShowMute(int i) {
    }

    public void setShowTime(int i) {
    }

    public void setUnitId(String s) {
    }

    public void setVolume(float f, float f2) {
    }

    public void stop() {
    }
}
