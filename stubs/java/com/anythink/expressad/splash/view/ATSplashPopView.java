// Stand-in for com.anythink.expressad.splash.view.ATSplashPopView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

import android.content.Context;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.controller.SplashAdDispatcher;

public class ATSplashPopView {
    public ATSplashPopView(Context context, ATSplashPopView.Options options, SplashAdDispatcher splashAdDispatcher) {
    }

    public void pauseCountDown() {
    }

    public void reStartCountDown() {
    }

    public void release() {
    }

    public void startCountDown() {
    }

    public static class Options {
        public Options(String s, String s2, Object o, CampaignInfo campaignInfo) {
        }
    }
}
