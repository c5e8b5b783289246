/*
 * Drives LanguageActivity under Robolectric. open builds the screen to the resumed state with a
 * boolean in EXTRA_FROM_SETTINGS, and choose checks one radio row and presses confirm through the
 * view binding. The tests then read back the stored tag, the app's locale and the next started
 * intent. Opening with true leads to the guide and to a back press that does not finish the
 * screen. Opening with false leads to a fresh splash task and to a back press that finishes.
 */
package com.mivinia.highspeed.park.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.databinding.ActivityLanguageBinding;
import app.io.MmkvStore;
import app.language.LanguageTag;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Choosing a language stores its tag and opens the next screen. */
public class LanguageActivityTest extends AppTest {

    /**
     * The argument is written as is into EXTRA_FROM_SETTINGS, and true and false give the two
     * flows the tests below assert.
     */
    private LanguageActivity open(boolean firstRun) {
        Intent intent = new Intent(app, LanguageActivity.class).putExtra(LanguageActivity.EXTRA_FROM_SETTINGS, firstRun);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    /**
     * Checks the row at index before clicking confirm, so confirm acts on the new selection.
     */
    private static void choose(LanguageActivity activity, int index) {
        RadioGroup group = ((ActivityLanguageBinding) activity.binding).languageGroup;
        ((RadioButton) group.getChildAt(index)).setChecked(true);
        ((ActivityLanguageBinding) activity.binding).confirmButton.performClick();
    }

    @Test
    public void firstRunChoiceStoresTagAndOpensGuide() {
        LanguageActivity activity = open(true);
        RadioGroup group = ((ActivityLanguageBinding) activity.binding).languageGroup;
        // Guards the index below: with no rows, last would be -1 and getChildAt would return null.
        assertTrue(group.getChildCount() >= 1);
        int last = group.getChildCount() - 1;
        // Each row carries a LanguageTag as its view tag, and that locale's language tag is what
        // must come back from the store and from the configuration.
        String tag = ((LanguageTag) group.getChildAt(last).getTag()).locale.toLanguageTag();
        choose(activity, last);
        // Reading with the default "none" makes a missing write fail instead of matching.
        assertEquals(tag, MmkvStore.get("none", LanguageActivity.EXTRA_FROM_SETTINGS));
        // The choice must also be applied to the app's resources, as the first configured locale.
        assertEquals(tag, app.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithTheChosenLanguageChecked() {
        MmkvStore.put("fr", LanguageActivity.EXTRA_FROM_SETTINGS); // the language's key is hidden (blank), as this one
        LanguageActivity activity = open(false);
        RadioGroup group = ((ActivityLanguageBinding) activity.binding).languageGroup;
        // The checked row is found through the group's checked id, so this fails on a null view if
        // nothing is checked.
        assertEquals("fr", ((LanguageTag) group.findViewById(group.getCheckedRadioButtonId()).getTag()).locale.toLanguageTag());
        ((ActivityLanguageBinding) activity.binding).confirmButton.performClick();
        // Confirming without picking another row keeps the stored tag unchanged.
        assertEquals("fr", MmkvStore.get("none", LanguageActivity.EXTRA_FROM_SETTINGS));
    }

    @Test
    public void choiceFromSettingsRestartsAtSplashAndBackLeaves() {
        LanguageActivity activity = open(false);
        choose(activity, 0);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the flags means no other flag may be set besides these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // The same back press is ignored when the screen was opened with true, and finishes it
        // when opened with false.
        LanguageActivity forced = open(true);
        forced.onBackPressed();
        assertTrue(!forced.isFinishing());
        LanguageActivity optional = open(false);
        optional.onBackPressed();
        assertTrue(optional.isFinishing());
    }
}
