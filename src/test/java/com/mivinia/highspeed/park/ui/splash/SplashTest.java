/*
 * Checks SplashViewModel's routing without the activity: next stores the setup flag, sets a tab
 * id, calls navigateNext and returns the Intent held in launchIntent.
 */
package com.mivinia.highspeed.park.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.io.MmkvStore;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import org.junit.Test;
import splash.SplashViewModel;

/**
 * When the splash ends it opens the language screen on the first run, else the main screen, carrying
 * the chosen tab and the start state. (SplashActivity.initSettings itself stops at UiUtils.java:194 on a blank service name.)
 */
public class SplashTest extends AppTest {

    private static Intent next(boolean setupDone) {
        MmkvStore.put(setupDone, "");
        SplashViewModel model = new SplashViewModel();
        model.tabIndex = R.id.s1;
        // launchIntent is read right away, so navigateNext must have set it by the time it
        // returns.
        model.navigateNext();
        return model.launchIntent.getValue();
    }

    @Test
    public void firstRunOpensLanguageElseMain() {
        Intent first = next(false);
        assertEquals(LanguageActivity.class.getName(), first.getComponent().getClassName());
        Intent later = next(true);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
        // Only the main-screen intent is checked for exactly NEW_TASK | CLEAR_TASK, which starts
        // it in a new task with the splash cleared away.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, later.getFlags());
    }
}
