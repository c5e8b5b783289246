/*
 * Checks the empty outcomes of media detection and the handling of cookies, without any real media
 * fetched. TaskListHost publishes results through LiveData, and waitForResults polls it for up to
 * 4 seconds. An empty list is the outcome for a failure or a page with no media, while null means
 * no result was ever published.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;
import app.host.TaskListHost;
import app.input.ListRenderer;
import app.io.CookieUtils;
import app.request.RequestKind;
import com.mivinia.highspeed.park.AppTest;
import java.util.List;
import org.junit.Test;
import resolver.ResolveTask;

/** What jobs 11, 18 and 23 rest on: finding media in a page, the request behind it and the cookie sent with it. */
public class DetectionTest extends AppTest {

    /**
     * Polls for up to 4000 ms for a value, then returns whatever results holds.
     */
    private static List waitForResults(TaskListHost host) throws InterruptedException {
        waitFor(4000, () -> host.results.getValue() != null);
        return (List) host.results.getValue();
    }

    @Test
    public void requestOnABlankAddressEndsInTheFailurePath() throws Exception {
        TaskListHost host = new TaskListHost();
        host.manager.enqueue(RequestKind.PLAIN, "", "");
        List found = waitForResults(host);
        assertTrue(found.isEmpty());
    }

    @Test
    public void fetchedPageWithoutMediaDataListsNothing() throws Exception {
        TaskListHost host = new TaskListHost();
        // Feeds a page body straight to onSuccess, so no network request is made.
        new ResolveTask(host.manager.errorListener, "https://example.com/p/1").onSuccess("<html><body>no media</body></html>");
        assertTrue(waitForResults(host).isEmpty());
    }

    @Test
    public void pageResourceThatFailsTheMediaCheckIsSkippedWithoutHarm() {
        ListRenderer tab = new ListRenderer();
        // Neither reported address passes the media check, so the detector's results stay null
        // after idling.
        tab.reportPage("https://example.com/", "https://example.com/");
        tab.reportPage("https://example.com/", "https://cdn.example.com/clip.mp4");
        idle(100);
        assertNull(tab.detector.results.getValue());
    }

    @Test
    public void cookieHeaderCarriesTheSavedCookie_andClearingDropsIt() {
        // With no cookie saved, getCookie yields an empty string rather than null.
        assertEquals("", CookieUtils.getCookie("https://example.com"));
        CookieManager.getInstance().setCookie("https://example.com", "sid=7");
        assertEquals("sid=7", CookieUtils.getCookie("https://example.com"));
        // the app passes its (hidden, blank) login site here
        CookieUtils.clearCookies("");
        // The idle lets the clearing finish before the check.
        idle(100);
        assertEquals("", CookieUtils.getCookie("https://example.com"));
    }
}
