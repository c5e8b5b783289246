/*
 * Keeps an activity and an ad unit id, and when a(boolean, boolean) is invoked it shows an ad into
 * that activity's bound ad container, labelled with the name of EventType.y.
 */
package app.observe;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;

import app.source.BaseActivity;
import app.event.EventType;
import app.databinding.FacebookBinding;
import ads2.AdManager;

public final class AdLoadTask extends android.support.v4.media.a_2 {
    public final String adUnitId;

    public final FacebookActivity activity;

    /**
     * Both flags are ignored, so every invocation requests an ad whatever loading or success state
     * is passed in; the activity's binding must already be set, since it is cast to reach
     * adContainer.
     */
    @Override
    public final void a(boolean loading, boolean success) {
        BaseActivity facebookActivity = this.activity;
        String adUnitId = this.adUnitId;
        String name = EventType.y.name();
        AdManager.InstanceHolder.INSTANCE.showAd(facebookActivity, ((FacebookBinding) facebookActivity.binding).adContainer, adUnitId, name, new AdListenerStub());
    }

    public AdLoadTask(FacebookActivity facebookActivity, String adUnitId) {
        super();
        this.activity = facebookActivity;
        this.adUnitId = adUnitId;
    }
}
