/*
 * Checks that asking for FacebookActivity leads to the function guide until the guide is finished,
 * and straight to the screen afterwards. The flag is read and written through MmkvStore and reset
 * to false at the start. createActivityIntent picks the target from the flag. The guide writes
 * true once its last page is passed, and then finishes.
 */
package com.mivinia.highspeed.park.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.GuideBinding;
import app.io.IntentUtils;
import app.io.MmkvStore;
import app.status.pager.StatusPageFragment;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The platform guide is forced until its last page is passed, then not again. The page number and platform
 * share one blank argument key (StatusPageFragment.ARG_PAGE/ARG_STATUS), so every page reads as page 0 here; the
 * last-page rule is driven by giving the shown page the last page's number.
 */
public class FunctionGuideActivityTest extends AppTest {

    @Test
    public void guideForcedUntilLastPageThenPlatformOpensDirectly() {
        // Resets the stored guide flag to false so the redirect is in force.
        MmkvStore.put(Boolean.FALSE, "");
        Intent intent = IntentUtils.createActivityIntent(FacebookActivity.class);
        assertEquals(FunctionGuideActivity.class.getName(), intent.getComponent().getClassName());
        FunctionGuideActivity activity = Robolectric.buildActivity(FunctionGuideActivity.class,
                intent.setClass(app, FunctionGuideActivity.class)).setup().get();
        idle(100);
        ViewPager2 pager = ((GuideBinding) activity.binding).pager;
        // The guide pager holds three pages.
        assertEquals(3, pager.getAdapter().getItemCount());
        // Back on a forced guide must not close it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        StatusPageFragment page = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatusPageFragment) {
                page = (StatusPageFragment) f;
            }
        }
        page.stateType = 3;
        activity.findViewById(R.id.ct).performClick();
        idle(1000);
        // After the click and a second of idling, the flag is true, the guide is finishing, and a
        // fresh intent goes straight to FacebookActivity.
        assertEquals(Boolean.TRUE, MmkvStore.get(Boolean.FALSE, ""));
        assertTrue(activity.isFinishing());
        assertEquals(FacebookActivity.class.getName(),
                IntentUtils.createActivityIntent(FacebookActivity.class).getComponent().getClassName());
    }
}
