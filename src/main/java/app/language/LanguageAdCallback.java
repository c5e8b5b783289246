/*
 * Handles the language screen's native-ad load result: a() shows the ad in the binding's
 * adContainer through AdManager's single instance, and c() hides that container.
 */
package app.language;

import android.view.View;

import ads2.AdManager;

import app.databinding.ActivityLanguageBinding;
import app.event.EventType;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.language.LanguageActivity;

// The language screen's native-ad load: a loaded ad is shown in the screen's ad container, no ad hides the container.
public final class LanguageAdCallback extends android.support.v4.media.a_2 {
    public final LanguageActivity activity;

    public LanguageAdCallback(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(boolean fromCache, boolean ready) {
        // Both flags are ignored; the ad is always shown into adContainer with EventType.H's name
        // and a new b_2 callback.
        AdManager.InstanceHolder.INSTANCE.showAd(activity, ((ActivityLanguageBinding) activity.binding).adContainer,
                AppUtils.decodeBase64Utf8(""), EventType.H.name(), new android.support.v4.media.b_2());
    }

    /**
     * GONE rather than INVISIBLE, so the empty container takes no space.
     */
    @Override
    public final void c() {
        ((ActivityLanguageBinding) activity.binding).adContainer.setVisibility(View.GONE);
    }
}
