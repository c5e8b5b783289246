// Stand-in for com.anythink.expressad.splash.loader.SplashWebViewLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.loader;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.controller.SplashAdDispatcher;
import com.anythink.expressad.splash.view.ATSplashView;

public class SplashWebViewLoader {
    public Handler handler;

    public SplashWebViewLoader(Context context, String s, String s2) {
    }

    public String getToken() {
        return null;
    }

    public Object getWebViewListener() {
        return null;
    }

    public void pause() {
    }

    public void release() {
    }

    public void resume() {
    }

    public void setAdContainer(ViewGroup viewGroup) {
    }

    public void setCountDownSeconds(int i) {
    }

    public void setFullScreen(boolean b) {
    }

    public void setShowCallback(SplashAdDispatcher splashAdDispatcher) {
    }

    public void show(CampaignInfo campaignInfo, ATSplashView atSplashView) {
    }
}
