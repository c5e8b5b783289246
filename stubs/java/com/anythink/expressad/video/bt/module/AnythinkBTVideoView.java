// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTVideoView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class AnythinkBTVideoView {
    public AnythinkBTVideoView(Context context) {
    }

    public void pause() {
    }

    public void play() {
    }

    public void preLoadData() {
    }

    public void setCampaign() {
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setCreateWebView() {
    }

    public void setCreateWebView(WindVaneWebView windVaneWebView) {
    }

    public void setInstanceId() {
    }

    public void setInstanceId(String s) {
    }

    public void setOrientation() {
    }

    public void setOrientation(int i) {
    }

    public void setPlaybackParams() {
    }

    public void setPlaybackParams(float f) {
    }

    public void setProgressBarState() {
    }

    public void setProgressBarState(int i) {
    }

    public void setShowClose() {
    }

    public void setShowClose(int i) {
    }

    public void setShowMute() {
    }

    public void setShowMute(int i) {
    }

    public void setShowTime() {
    }

    public void setShowTime(int i) {
    }

    public void setUnitId() {
    }

    public void setUnitId(String s) {
    }

    public void setVolume() {
    }

    public void setVolume(float f, float f2) {
    }

    public void stop() {
    }
}
