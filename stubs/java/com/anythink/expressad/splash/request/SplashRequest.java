// Stand-in for com.anythink.expressad.splash.request.SplashRequest (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.request;

import com.anythink.expressad.splash.config.SplashAdConfig;

public class SplashRequest extends SplashAdConfig {
    public SplashRequest(SplashRequest.Builder builder) {
    }

    public static class Builder {
        public Object setClick(int i) {
            return null;
        }

        public Object setFlip(int i) {
            return null;
        }

        public Object setPlacementId(String s) {
            return null;
        }

        public Object setShake(int i) {
            return null;
        }

        public Object setSwipe(int i) {
            return null;
        }

        public void setSwipeDirection(int i) {
        }

        public Object setTwist(int i) {
            return null;
        }

        public Object setTwistDirection(int i) {
            return null;
        }
    }
}
