/*
 * Robolectric tests for the ad manager, the native interstitial screen and two usage caps: a
 * request-rate limit and a daily limit. The ad tests record each callback as a string in the
 * shared events list and then compare that list. The interstitial tests set the shared AdQueue
 * singleton's listener or queue before the activity is built, because the screen reads them while
 * it is being set up.
 */
package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads3.AdQueue;
import adview.NativeAdBinding;
import android.os.SystemClock;
import android.widget.FrameLayout;
import app.ads.nativead.AdLoadTask;
import app.callback.TaskCallback;
import app.holder.AdErrorType;
import app.holder.AdFormat;
import app.holder.KeyedValue;
import app.io.DailyLimit;
import app.io.MmkvStore;
import app.requestlimit.RequestLimitConfigParser;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ad.interstitial.NativeInterstitialActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Ads load to no-fill and every screen takes its no-ad path; the caps that gate them. */
public class AdsTest extends AppTest {
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     * The listeners append one string per callback, which lets a test check both which callbacks
     * came and in what order.
     */
    final List<String> events = new ArrayList<>();

    /**
     * Each override appends its own marker: "progress <success>", "cancelled" or "error". onError
     * calls super first, so the default handling still runs before the marker is added.
     */
    android.support.v4.media.a_2 loadListener() {
        return new android.support.v4.media.a_2() {
            @Override public void a(boolean loading, boolean success) { events.add("progress " + success); }
            @Override public void c() { events.add("cancelled"); }
            @Override public void onError(Throwable error) { super.onError(error); events.add("error"); }
        };
    }

    @Test
    public void loadEndsWithoutAdAndShowReportsNotLoaded() {
        NativeInterstitialActivity activity = Robolectric.buildActivity(NativeInterstitialActivity.class).create().get();
        // Empty strings go in for both identifier arguments. After idling, the load must end in
        // the cancelled callback and must never report a successful progress.
        AdManager.loadAd(activity, "", "", loadListener());
        idle(5000);
        // Only the last entry is checked, so earlier "progress false" entries are allowed; the
        // next line rules out any success.
        assertEquals("cancelled", events.get(events.size() - 1));
        assertFalse(events.contains("progress true"));
        // The list is cleared so that the show assertion sees only the callbacks from showAd.
        events.clear();
        // The check follows with no idle in between, so the failure must be reported
        // synchronously, with AD_NOT_LOADED's code, when no ad was loaded.
        AdManager.InstanceHolder.INSTANCE.showAd(activity, activity, "", "", new android.support.v4.media.b_2() {
            @Override public void onAdShowFailed(int code, String msg) { events.add("showFailed " + code); }
        });
        assertEquals(List.of("showFailed " + AdErrorType.AD_NOT_LOADED.code), events);
    }

    @Test
    public void nativeInterstitialWithoutAdReportsNoAdAndCloses() {
        // Only onError records anything. It must be set before setup() because the screen reports
        // its error while it is being created.
        AdQueue.INSTANCE.listener = new TaskCallback() {
            public void onStart() {}
            public void onComplete() {}
            public void onLoadStarted() {}
            public void onError(int code, String msg) { events.add("error " + code); }
            public void onTaskUpdate(long id, String n, String u, int t, String f) {}
            public void onResult(AdLoadTask result) {}
            public void onChanged(Object p, boolean f) {}
        };
        // With an empty queue, setup() must lead to exactly one NO_AD error and leave the activity
        // finishing.
        NativeInterstitialActivity activity = Robolectric.buildActivity(NativeInterstitialActivity.class).setup().get();
        assertEquals(List.of("error " + AdErrorType.NO_AD.code), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeInterstitialTakesAnAdStillShownElsewhere() {
        // The fake NativeAd returns fixed texts and a null icon and response info, which is just
        // enough for the layout to bind.
        NativeAdBinding ad = new NativeAdBinding(R.layout.cs, new KeyedValue(AdFormat.NATIVE, 0, new NativeAd() {
            public String getBody() { return "body"; }
            public String getHeadline() { return "title"; }
            public String getCallToAction() { return "open"; }
            public Image getIcon() { return null; }
            public ResponseInfo getResponseInfo() { return null; }
            public void setOnPaidEventListener(OnPaidEventListener listener) {}
            public void destroy() {}
        }), null);
        // Giving the container a parent first checks that the screen detaches it before adding it.
        // Android's addView throws IllegalStateException for a child that already has a parent.
        new FrameLayout(app).addView(ad.containerView); // the ad's container still sits in the screen that showed it
        AdQueue.INSTANCE.queue.add(ad);
        NativeInterstitialActivity activity = Robolectric.buildActivity(NativeInterstitialActivity.class).setup().get();
        // assertSame checks that the very same container view, not a copy, is now the first child
        // of R.id.pf.
        assertSame(ad.containerView, ((FrameLayout) activity.findViewById(R.id.pf)).getChildAt(0));
    }

    @Test
    public void requestLimitBlocksOnceTheWindowIsFull() {
        // The limits are set directly on the fields: a 10-minute window, 2 requests and a 5-minute
        // block.
        RequestLimitConfigParser parser = new RequestLimitConfigParser();
        parser.windowMinutes = 10;
        parser.maxRequests = 2;
        parser.blockMinutes = 5;
        parser.checkAndRecordRequest();
        // The test expects the second call inside the window to throw.
        assertThrows("second request within the window must be refused", Exception.class, parser::checkAndRecordRequest);
        // Once the block starts, the recorded request times are expected to be cleared.
        assertTrue(parser.requests.isEmpty());
        assertThrows("requests stay blocked for the block time", Exception.class, parser::checkAndRecordRequest);
    }

    @Test
    public void dailyLimitCountsUsesOfTheDay() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // Robolectric's framework clock (DateUtils.isToday) is fixed: set it to now
        String date = "t3_date" + System.nanoTime(), count = "t3_count" + System.nanoTime(); // fresh store keys
        // The remote-config defaults turn the limit on with 3 uses.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("t3_limited", "true", "t3_times", "3"));
        DailyLimit first = new DailyLimit("t3_limited", "t3_times", date, count);
        assertFalse(first.usedToday);
        assertFalse(first.limitReached);
        // Traced with fresh keys: a first recordUsage(false) leaves the stored count at 0. A later
        // instance reading the same keys then reports usedToday and limitReached as true.
        first.recordUsage(false);
        assertEquals(0, MmkvStore.get(0, count));
        DailyLimit second = new DailyLimit("t3_limited", "t3_times", date, count);
        assertTrue(second.usedToday);
        assertTrue(second.limitReached);
        // Two more uses bring the count to 2, and a fresh instance then reports limitReached as
        // false. recordUsage(true) sets the count back to 0.
        second.recordUsage(false);
        second.recordUsage(false);
        assertEquals(2, MmkvStore.get(0, count));
        assertFalse(new DailyLimit("t3_limited", "t3_times", date, count).limitReached);
        second.recordUsage(true);
        assertEquals(0, MmkvStore.get(0, count));
    }
}
