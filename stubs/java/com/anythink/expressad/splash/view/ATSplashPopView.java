// Stand-in for com.anythink.expressad.splash.view.ATSplashPopView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.controller.SplashAdDispatcher;

public class ATSplashPopView extends FrameLayout {
    public ATSplashPopView(Context context, ATSplashPopView.Options options, SplashAdDispatcher splashAdDispatcher) {
        super(context);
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
