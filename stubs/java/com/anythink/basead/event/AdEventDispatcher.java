// Stand-in for com.anythink.basead.event.AdEventDispatcher (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.event;

public class AdEventDispatcher {
    private static AdEventDispatcher instance;

    public static synchronized AdEventDispatcher getInstance() {
        if (instance == null) {
            instance = new AdEventDispatcher();
        }
        return instance;
    }

    public Object register(String s, AdEventDispatcher.EventListener eventListener) {
        return null;
    }

    public interface EventListener {
        void onVideoError(String message, String code);

        void onVideoEnd(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId);

        void onVideoStart(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId);

        void onClick(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId);
    }
}
