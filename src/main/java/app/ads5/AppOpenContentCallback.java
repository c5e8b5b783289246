/*
 * Forwards the full-screen events of a shown app-open ad to the listener that bindListener passed
 * in. Showing becomes onChanged with the host object and the loader's isLoaded flag. A click
 * becomes onStart, and a failure to show becomes onError with the SDK's code and message.
 */
package app.ads5;

import app.callback.TaskCallback;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final TaskCallback callback;
    public final Object owner;
    public final AppOpenAdLoader loader;

    public AppOpenContentCallback(ListenerImpl impl, Object owner, AppOpenAdLoader loader) {
        super();
        // impl is kept under its TaskCallback type, since only the callback methods are used here.
        this.callback = impl;
        this.owner = owner;
        this.loader = loader;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        this.callback.onChanged(this.owner, this.loader.isLoaded);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.callback.onStart();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError e) {
        super.onAdFailedToShowFullScreenContent(e);
        this.callback.onError(e.getCode(), e.getMessage());
    }
}
