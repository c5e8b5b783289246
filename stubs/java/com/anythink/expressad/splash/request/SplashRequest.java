// Stand-in for com.anythink.expressad.splash.request.SplashRequest (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.request;

public class SplashRequest {
    public SplashRequest(SplashRequest.Builder builder) {
    }

    public static class Builder {
        public Object setClick() {
            return null;
        }

        public Object setClick(int i) {
            return null;
        }

        public Object setFlip() {
            return null;
        }

        public Object setFlip(int i) {
            return null;
        }

        public Object setPlacementId() {
            return null;
        }

        public Object setPlacementId(String s) {
            return null;
        }

        public Object setShake() {
            return null;
        }

        public Object setShake(int i) {
            return null;
        }

        public Object setSwipe() {
            return null;
        }

        public Object setSwipe(int i) {
            return null;
        }

        public void setSwipeDirection() {
        }

        public void setSwipeDirection(int i) {
        }

        public Object setTwist() {
            return null;
        }

        public Object setTwist(int i) {
            return null;
        }

        public Object setTwistDirection() {
            return null;
        }

        public Object setTwistDirection(int i) {
            return null;
        }
    }
}
