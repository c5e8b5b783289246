/*
 * Checks the About screen's buttons and the long press on its logo. touch sends a single down or
 * up event at the view's corner, so the hold test can press, wait in real time while the view
 * model counts, release, and then read what the view model posted.
 */
package com.mivinia.highspeed.park.ui.info.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.about.AboutViewModel;
import app.databinding.AboutBinding;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Version text, the web link, back, and the hidden text after holding the logo 5 s. */
public class AboutActivityTest extends AppTest {

    private static void touch(AboutBinding binding, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime; callers send down and up
        // separately to control how long the press lasts.
        binding.linkView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    @Test
    public void versionLinkAndBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBinding binding = (AboutBinding) activity.binding;
        assertEquals(DownloaderApp.instance.getString(R.string.mi, ""), binding.infoText.getText().toString());
        binding.rateButton.performClick();
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        // The web link starts in a new, cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, web.getFlags());
        // The share button here closes the screen.
        binding.shareButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void holdingLogoFiveSecondsShowsHiddenText() throws InterruptedException {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBinding binding = (AboutBinding) activity.binding;
        AboutViewModel model = (AboutViewModel) activity.viewModel;
        touch(binding, MotionEvent.ACTION_DOWN);
        touch(binding, MotionEvent.ACTION_UP);
        // A quick press and release posts no message.
        assertNull(model.messageData.getValue());

        touch(binding, MotionEvent.ACTION_DOWN);
        // Polls with real sleeps every 100 ms, for at most 100 rounds (about 10 s), until
        // clickCount reaches 5.
        for (int i = 0; i < 100 && model.clickCount < 5; i++) {
            Thread.sleep(100);
        }
        touch(binding, MotionEvent.ACTION_UP);
        assertNotNull(model.messageData.getValue());
        // Releasing after the hold posts the message and resets clickCount to 0.
        assertEquals(0, model.clickCount);
    }
}
