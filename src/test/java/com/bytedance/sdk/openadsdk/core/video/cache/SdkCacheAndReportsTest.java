/*
 * Tests three parts of the ad SDK. A successful download handed to the preload listener ends with
 * its zip deleted, which the test polls for. A creative with fewer assets than requested scores
 * lower. A report queued early is held back at first but still goes out after enough retry rounds.
 * The report test hooks the shared ReportDispatcher singleton through a field swapped by
 * reflection, so its latch sees the moment the report is sent.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.report.params.ScoreCalculator;
import com.bytedance.sdk.openadsdk.event.ReportDispatcher;
import com.mivinia.highspeed.park.AppTest;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The SDK's resource package download, creative scoring and queued reports. */
public class SdkCacheAndReportsTest extends AppTest {

    @Test
    public void downloadedPackageIsUnpackedAndItsZipRemoved() throws Exception {
        // The temp file is empty; only its removal is checked, not what it unpacks to.
        File zip = File.createTempFile("package", ".zip");
        // Reports success and points at the zip, so onSuccess takes its success path with this
        // file.
        Response ok = new Response() {
            @Override public boolean isSuccess() { return true; }
            @Override public File getFile() { return zip; }
        };
        // The target folder "unpacked" sits beside the temp zip; the remaining arguments are null.
        new PreloadListener(VideoCache.getInstance(), "key", null, new File(zip.getParent(), "unpacked"), null)
                .onSuccess(null, ok);
        // The zip is removed off the test thread, so this polls at most 100 times 20 ms, about 2
        // s, and stops as soon as the file is gone.
        for (int i = 0; i < 100 && zip.exists(); i++) Thread.sleep(20);
        assertFalse(zip.exists());
    }

    @Test
    public void fewerAssetsThanRequestedLowerTheScore() {
        // Only the order of two scores is checked: the third argument is 3 against 5, and every
        // other argument matches.
        assertTrue(ScoreCalculator.calcScore(5, 0, 3, 0, 1000, null) < ScoreCalculator.calcScore(5, 0, 5, 0, 1000, null));
    }

    @Test
    public void reportQueuedBeforeTheCoreIsReadyWaitsForIt() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        ReportDispatcher dispatcher = ReportDispatcher.getInstance();
        // The replacement map counts the latch down whenever its entries are read, which turns the
        // send into an observable event.
        ReflectionHelpers.setField(dispatcher, "extraParams", new HashMap<String, Object>() {
            @Override public Set<Map.Entry<String, Object>> entrySet() { // read as the report is sent
                reported.countDown();
                return super.entrySet();
            }
        });
        dispatcher.enqueueReport(new AdModel(), "open");
        // Not counted down within 300 ms, so the report is still waiting.
        assertFalse(reported.await(300, TimeUnit.MILLISECONDS));
        // Each round runs idle(600) and then waits 50 ms; at most 15 rounds, and the loop ends
        // early once the latch reaches zero.
        for (int i = 0; i < 15 && reported.getCount() > 0; i++) { // past the retry cap it is sent anyway
            idle(600);
            reported.await(50, TimeUnit.MILLISECONDS);
        }
        // A zero timeout only checks that the count is already zero.
        assertTrue(reported.await(0, TimeUnit.MILLISECONDS));
    }
}
