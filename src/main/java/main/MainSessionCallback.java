/*
 * Relays two callbacks to the main screen. a() sets the view model flag chosen by this callback's
 * tag to true and, when force is set, also shows an ad. c() sets that flag back to false.
 */
package main;

import com.mivinia.highspeed.park.ui.main.MainActivity;

public final class MainSessionCallback extends android.support.v4.media.a_2 {
    public final MainActivity activity;
    public final String tag;

    public MainSessionCallback(MainActivity activity, String tag) {
        super();
        this.activity = activity;
        this.tag = tag;
    }


    @Override
    public final void a(boolean v, boolean force) {
        ((MainViewModel) activity.viewModel).updateFlagForKey(tag, true);
        if (force) {
            activity.showAd();
        }
    }

    @Override
    public final void c() {
        ((MainViewModel) activity.viewModel).updateFlagForKey(tag, false);
    }
}
