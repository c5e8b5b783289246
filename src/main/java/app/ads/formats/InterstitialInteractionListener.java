/*
 * Relays interstitial events to the caller. Clicks call onStart, and the show event calls
 * onChanged with the host activity and the owning loader's isLoaded flag; dismissal is ignored.
 */
package app.ads.formats;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.callback.TaskCallback;

public final class InterstitialInteractionListener
implements PAGInterstitialAdInteractionListener {


    public final TaskCallback listener;


    public final Object host;


    /**
     * Kept so that isLoaded is read at show time rather than when the listener was built.
     */
    public final InterstitialAdLoader owner;


    public InterstitialInteractionListener(
            ListenerImpl listener,
            Object obj,
            InterstitialAdLoader loader) {
        this.listener = listener;
        this.host = obj;
        this.owner = loader;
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
        // The host passed here is the same activity that bindListener showed the ad on.
        this.listener.onChanged(this.host, owner.isLoaded);
    }

}
