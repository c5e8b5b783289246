/*
 * Forwards banner interaction events to the caller's listener: a click becomes onStart, while
 * dismiss and show events are ignored.
 */
package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.callback.TaskCallback;

/**
 * banner交互
 * */
public final class BannerInteractionListener
implements PAGBannerAdInteractionListener {


    /**
     * Held as the wider TaskCallback type and called once per click.
     */
    public final TaskCallback listener;


    public BannerInteractionListener(ListenerImpl impl) {
        this.listener = impl;
    }


    @Override
    public final void onAdClicked() {
        this.listener.onStart();
    }


    @Override
    public final void onAdDismissed() {

    }


    @Override
    public final void onAdShowed() {

    }

}
