/*
 * Walks the onboarding guide on a first run. The stored flag is reset to false and the guide is
 * opened with EXTRA_OPEN_MAIN. Each click on the next button moves the pager one page, and the
 * finish button on the last page stores true, starts MainActivity and finishes.
 */
package com.mivinia.highspeed.park.ui.info.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.databinding.ActivityGuideBinding;
import app.io.MmkvStore;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The onboarding guide steps through its pages and ends on the main screen (first run). */
public class GuideActivityTest extends AppTest {

    @Test
    public void stepsThroughPagesThenOpensMain() {
        MmkvStore.put(Boolean.FALSE, "");
        Intent intent = new Intent(app, GuideActivity.class).putExtra(GuideActivity.EXTRA_OPEN_MAIN, true);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        idle(100);
        ActivityGuideBinding binding = (ActivityGuideBinding) activity.binding;
        // Three clicks from page 0 land on page 3, the last page.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, binding.pager.getCurrentItem());
            View next = activity.findViewById(R.id.ct);
            next.performClick();
            idle(100);
        }
        assertEquals(3, binding.pager.getCurrentItem());
        // Back on the last page leaves the guide open.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        // The cf button ends the guide; idling a second lets its posted work run before the flag
        // and the started activity are checked.
        activity.findViewById(R.id.cf).performClick();
        idle(1000);
        assertEquals(Boolean.TRUE, MmkvStore.get(Boolean.FALSE, ""));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
