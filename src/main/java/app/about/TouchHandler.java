/*
 * Counts how many seconds the about view is held. A press starts a one-second Timer running
 * TickTask; release stops it, shows a remote-config message if the count reached five, and resets
 * the count.
 */
package app.about;

import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.source.BaseActivity;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.info.about.AboutActivity;

import java.util.Date;
import java.util.Timer;

public final class TouchHandler implements View.OnTouchListener {
    public final AboutActivity activity;

    public TouchHandler(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseActivity baseActivity = this.activity;
        AboutViewModel aboutViewModel = (AboutViewModel) baseActivity.viewModel;
        int action = event.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and any other action leave the timer
        // running.
        if (action != 0) {
            if (action == 1) {
                aboutViewModel.timer.cancel();
                // The first tick fires at press time, so a hold of about four seconds gives ticks
                // at 0, 1, 2, 3 and 4 and reaches 5.
                if (aboutViewModel.clickCount >= 5) {
                    aboutViewModel.messageData.setValue(FirebaseRemoteConfig.getInstance().getString(AppUtils.decodeBase64Utf8("")));
                }
                aboutViewModel.clickCount = 0;
            }
        } else {
            aboutViewModel.timer = new Timer();
            aboutViewModel.timer.schedule(new TickTask(aboutViewModel), new Date(), 1000L);
        }
        return true;
    }
}
