package app.observe;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;

import app.source.BaseActivity;
import app.event.EventType;
import app.databinding.FacebookBinding;
import ads2.AdManager;

public final class AdLoadTask extends android.support.v4.media.a_2 {
    public final String adUnitId;

    public final FacebookActivity activity;

    @Override
    public final void a(boolean z, boolean z2) {
        BaseActivity facebookActivity = this.activity;
        String str = this.adUnitId;
        String name = EventType.y.name();
        AdManager.InstanceHolder.INSTANCE.showAd(facebookActivity, ((FacebookBinding) facebookActivity.binding).adContainer, str, name, new AdListenerStub());
    }

    public AdLoadTask(FacebookActivity facebookActivity, String str) {
        super();
        this.activity = facebookActivity;
        this.adUnitId = str;
    }
}
