/*
 * Holds the splash screen's state. An animator drives progress, ready and statusText decide how
 * the screen is left, and navigateNext builds the intent posted to launchIntent. A stored boolean
 * read at construction fixes which activity comes next. The animation length comes from a Remote
 * Config value in seconds.
 */
package splash;

import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.io.IntentUtils;
import app.io.MmkvStore;
import app.event.EventType;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.concurrent.TimeUnit;

public final class SplashViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public boolean ready = false;
    public int tabIndex;
    public String stateName = EventType.v.name();

    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<Intent> launchIntent = new MutableLiveData<>();
    public ValueAnimator progressAnimator;
    /**
     * Read once when the view model is created. A missing value reads as 0, and then
     * speedUpAnimation never shortens the run.
     */
    public final long durationMillis = TimeUnit.SECONDS.toMillis(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong(AppUtils.decodeBase64Utf8("")));
    public final boolean mainFirst = (boolean) MmkvStore.get(false, AppUtils.decodeBase64Utf8(""));

    @Override
    public final void onCleared() {
        if (null != progressAnimator) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    /**
     * Falls back to EventType.v when stateName is null or is not a constant's name, since valueOf
     * throws in both cases.
     */
    public final EventType currentState() {
        String stateName = this.stateName;
        EventType aDefault = EventType.v;

        try {
            return EventType.valueOf(stateName);
        } catch (Exception treatAsZero) {
            return aDefault;
        }
    }

    public final boolean shouldSkipSplash() {
        return AppUtils.decodeBase64Utf8("").equals(statusText.getValue()) || AppUtils.decodeBase64Utf8("").equals(statusText.getValue());
    }

    public final void navigateNext() {
        // When mainFirst is true the app goes straight to MainActivity; otherwise the language
        // screen comes first. NEW_TASK with CLEAR_TASK makes the started activity the only one in
        // a fresh task.
        final Class<?> next = this.mainFirst ? MainActivity.class : LanguageActivity.class;

        final Intent intent = new Intent()
                .setClassName(AppUtils.decodeBase64Utf8(""), next.getName())
                .putExtra(AppUtils.decodeBase64Utf8(""), true)
                .putExtra(IntentUtils.extraValue, tabIndex)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(IntentUtils.extraKey, stateName);

        launchIntent.setValue(intent);
    }

    /**
     * Restarts the animation from its current value to 100 over 2 s, but only when at least 2 s of
     * the configured run remain. With 8000 ms configured and 3000 played, 8000 - 3000 - 2000 =
     * 3000 is not negative, so the run finishes in 2 s. At 7000 ms played the result is -1000, and
     * the animation runs on unchanged.
     */
    public final void speedUpAnimation(boolean ready) {
        this.ready = ready;

        if (null == progressAnimator) {
            return;
        }

        if (durationMillis - progressAnimator.getCurrentPlayTime() - 2000 >= 0) {
            progressAnimator.pause();
            // The animated value is read before the restart, so the new run continues from where
            // the old one stopped.
            progressAnimator.setIntValues((int) progressAnimator.getAnimatedValue(), 100);
            progressAnimator.setDuration(2000);
            progressAnimator.start();
        }
    }
}
