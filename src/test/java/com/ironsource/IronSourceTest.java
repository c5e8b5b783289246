/*
 * Robolectric tests that each build one mediation SDK object directly and check a single
 * observable result. The first checks the list handed to a callback after a send. The second
 * checks a cache's blocked answer. The third checks which lifecycle callbacks are registered on
 * the application. No test relies on the app's own start-up code.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import com.ironsource.mediationsdk.LoadWhileShowSupportState;
import com.ironsource.mediationsdk.adunit.cache.AdUnitCache;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState.AdUnitStateValue;
import com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs with a plain Application in place of the manifest's application class, so the app's own
 * start-up does not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IronSourceTest {

    @Test
    public void eventsSendHandsItsEventsToTheCallback() {
        // An empty batch; the test only checks that this same instance reaches the callback.
        ArrayList<com.ironsource.mediationsdk.a.c_2> events = new ArrayList<>();
        List<Object> reported = new ArrayList<>();
        // The callback records what it is given and ignores the success flag, so a failed send
        // still passes.
        new com.ironsource.b.b_2(new com.ironsource.b.c_2() {
            @Override public void a(Object sent, boolean success) { reported.add(sent); }
        }, "{}", "http://127.0.0.1:1/events", events).run();
        // assertSame checks identity, so a copy of the list would fail.
        assertSame(events, reported.get(0));
    }

    @Test
    public void noSmashIsBlockedWhileNoAdShows() {
        // A cache built with no names, a zero argument and a size listener that does nothing.
        AdUnitCache<AdUnitSmash<?>> cache = new AdUnitCache<>(new ArrayList<String>(), 0, size -> { });
        assertFalse(cache.isBlocked(AdUnitStateValue.IDLE, "network", "placement", LoadWhileShowSupportState.NONE));
    }

    @Test
    public void lifecycleListenersRegisterWhenStartedFromAnActivity() throws Exception {
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.ironsource.sdk.d.b_2 agent = new com.ironsource.sdk.d.b_2(activity);
        // Starts the object with the activity and a one-entry options object.
        agent.c(activity, new JSONObject().put("", true));
        // The Application keeps its lifecycle callbacks in the private mActivityLifecycleCallbacks
        // list, which is read by reflection.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // Exactly one callback of this type is expected, so a duplicate registration also fails.
        assertEquals(1, callbacks.stream().filter(c -> c instanceof com.ironsource.sdk.d.a_2).count());
    }
}
