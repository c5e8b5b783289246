package com.ralnevan.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivinia.highspeed.park.AppTest;
import com.ralnevan.insight.ensure.ExceptionReporter;
import com.ralnevan.insight.entity.Entity;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.upload.CrashProcessor;
import com.ralnevan.insight.upload.UploadQueue;
import java.util.Collection;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

/** The crash SDK's reports: what a report holds, and the reports kept on the device until the SDK may send them. */
public class CrashReportsTest extends AppTest {

    /** The reports that wait, by key and name, for the SDK to be ready (once its worker has taken the new ones). */
    static Map<Object, Map<String, Collection<Entity>>> waiting() {
        Shadows.shadowOf(ThreadExecutor.getScheduler().getHandler().getLooper()).idle();
        return UploadQueue.getNamedPending();
    }

    @Test
    public void stackTraceReportKeepsProcessNameAndStackApart() throws Exception {
        ExceptionReporter.reportStackTrace(new Throwable().getStackTrace(), 0, "t96", "the stack", "main", Map.of("k", "t96"));
        Entity report = waiting().get(AppContext.getContext()).get(new JSONObject(Map.of("k", "t96")).toString()).iterator().next();
        assertEquals("main", report.getJson().getString("process"));
        assertEquals("the stack", report.getJson().getString("custom_stack"));
    }

    @Test
    public void crashTimeInMillisecondsIsReadWhole() throws Exception {
        long time = 1700000000000L;
        assertEquals(time, new CrashProcessor.CrashRecord(new JSONObject().put("", time), CrashType.JAVA).getStartTime());
    }

    @Test
    public void waitingReportsStayWhileTheSdkIsNotReady() {
        Object key = new Object();
        Entity report = new Entity();
        report.put("", "t98"); // the name that the SDK files its reports under is hidden (blank)
        UploadQueue.enqueueFor(key, report);
        waiting();
        UploadQueue.flushPending();
        assertTrue(waiting().get(key).get("t98").contains(report));
    }
}
