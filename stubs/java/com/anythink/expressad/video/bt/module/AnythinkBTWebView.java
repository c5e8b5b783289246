// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTWebView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.videocommon.setting.AdSettings;
import java.util.ArrayList;

public class AnythinkBTWebView {
    public AnythinkBTWebView(Context context) {
    }

    public void preload() {
    }

    public void setCampaigns() {
    }

    public void setCampaigns(ArrayList arrayList) {
    }

    public void setCreateWebView() {
    }

    public void setCreateWebView(WindVaneWebView windVaneWebView) {
    }

    public void setFilePath() {
    }

    public void setFilePath(String s) {
    }

    public void setFileURL() {
    }

    public void setFileURL(String s) {
    }

    public void setHtml() {
    }

    public void setHtml(String s) {
    }

    public void setInstanceId() {
    }

    public void setInstanceId(String s) {
    }

    public void setLayout() {
    }

    public void setLayout(int i, int i2) {
    }

    public void setRect() {
    }

    public void setRect(Rect rect) {
    }

    public void setRewardUnitSetting() {
    }

    public void setRewardUnitSetting(AdSettings adSettings) {
    }

    public void setUnitId() {
    }

    public void setUnitId(String s) {
    }

    public void setWebViewRid() {
    }

    public void setWebViewRid(String s) {
    }

    public void webviewLoad() {
    }

    public void webviewLoad(int i) {
    }
}
