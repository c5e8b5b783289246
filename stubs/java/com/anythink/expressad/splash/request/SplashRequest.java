// Stand-in for com.anythink.expressad.splash.request.SplashRequest (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.request;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.config.SplashAdConfig;

public class SplashRequest extends SplashAdConfig {
    public SplashRequest(SplashRequest.Builder builder) {
    }

    public static class Builder {
        public SplashRequest.Builder setCampaign(CampaignInfo campaignInfo) {
            return this;
        }

        public SplashRequest.Builder setClick(int i) {
            return this;
        }

        public SplashRequest.Builder setFlip(int i) {
            return this;
        }

        public SplashRequest.Builder setLandscape(boolean b) {
            return this;
        }

        public SplashRequest.Builder setOrientation(int i) {
            return this;
        }

        public SplashRequest.Builder setPageType(int i) {
            return this;
        }

        public SplashRequest.Builder setPlacementId(String s) {
            return this;
        }

        public SplashRequest.Builder setShake(int i) {
            return this;
        }

        public SplashRequest.Builder setSwipe(int i) {
            return this;
        }

        public SplashRequest.Builder setSwipeDirection(int i) {
            return this;
        }

        public SplashRequest.Builder setTwist(int i) {
            return this;
        }

        public SplashRequest.Builder setTwistDirection(int i) {
            return this;
        }

        public SplashRequest.Builder setUnitId(String s) {
            return this;
        }
    }
}
