/*
 * Checks that AdEventReporter.reportPlayEnd, given a default AdModel, 0 and a play info object,
 * sets only the end time.
 */
package com.bytedance.sdk.openadsdk.component.stats;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.VideoPlayInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video play reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdEventReporterTest {

    @Test
    public void playEndStampsTheEndTimeAndKeepsTheStartTime() {
        List<String> stamped = new ArrayList<>();
        // The fake records each setter it receives and returns null, so the test can see which
        // stamps the reporter applied.
        VideoPlayInfo info = new VideoPlayInfo() {
            @Override public Object setStartTime(Object time) { stamped.add("start"); return null; }
            @Override public Object setEndTime(Object time) { stamped.add("end"); return null; }
        };
        AdEventReporter.reportPlayEnd(new AdModel(), 0, info);
        // A single "end" entry means setEndTime was called once and setStartTime not at all.
        assertEquals(Collections.singletonList("end"), stamped);
    }
}
