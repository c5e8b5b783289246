// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTWebView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.setting.AdSettings;
import java.util.ArrayList;
import org.json.JSONObject;

public class AnythinkBTWebView extends FrameLayout {
    public AnythinkBTWebView(Context context) {
        super(context);
    }

    public Object broadcast(String s, JSONObject jsonObject) {
        return null;
    }

    public String getInstanceId() {
        return null;
    }

    public Object notifyEvent(String s) {
        return null;
    }

    public Object onDestory() {
        return null;
    }

    public void preload() {
    }

    public void setCampaigns(ArrayList<CampaignInfo> arrayList) {
    }

    public void setCreateWebView(WindVaneWebView windVaneWebView) {
    }

    public void setFilePath(String s) {
    }

    public void setFileURL(String s) {
    }

    public void setHtml(String s) {
    }

    public void setInstanceId(String s) {
    }

    public void setLayout(int i, int i2) {
    }

    public void setRect(Rect rect) {
    }

    public void setRewardUnitSetting(AdSettings adSettings) {
    }

    public void setUnitId(String s) {
    }

    public void setWebViewRid(String s) {
    }

    public boolean webviewGoBack() {
        return false;
    }

    public boolean webviewGoForward() {
        return false;
    }

    public void webviewLoad(int i) {
    }

    public boolean webviewReload() {
        return false;
    }
}
