/*
 * Holds one browser tab's state and turns the fragment's calls into LiveData the fragment
 * observes. Typed text and tab titles go out through statusEvent to the page navigator, button and
 * back presses through webAction, and every resource the page loads is passed to the shared
 * TaskListHost for media detection. Chosen media leave through activityEvent as a ResultEvent,
 * code 0 for download and 1 for preview.
 */
package app.input;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.tab.TabEntry;
import app.db.migrations.DownloadInfo;
import app.event.EventBuilder;
import app.event.EventTracker;
import app.host.TaskListHost;
import app.result.ResultEvent;
import app.source.DownloadViewModel;

import java.util.List;

// View model of one browser tab: what the address bar and the page report, the media found on the page,
// and the commands the fragment passes on to its page navigator.
public final class ListRenderer extends DownloadViewModel {

    // true while the tab shows its home content instead of a page
    public final MutableLiveData<Boolean> homeActive = new MutableLiveData<>();
    // ad slot of the home content: shown while the home content is visible on the browser tab
    public final MediatorLiveData<Boolean> toolbarState = new MediatorLiveData<>();
    // message ids to show in a snackbar
    public final MutableLiveData<Integer> messageRes = new MutableLiveData<>();
    // page commands: 1 reload, 2 back, 3 forward, 4 home
    public final MutableLiveData<Integer> webAction = new MutableLiveData<>();
    // text to open in the page navigator
    public final MutableLiveData<String> statusEvent = new MutableLiveData<>();
    // chosen media handed to the permission check before the download starts
    public final MutableLiveData<ResultEvent> activityEvent = new MutableLiveData<>();
    // finds media in the resources a page loads; the download sheet reads it as its selection
    public final TaskListHost detector = super.selection;

    public TabEntry tab;
    // not empty when the current page is one whose media may not be taken
    public String selection = "";
    public String pageUrl = "";
    public String addressText = "";
    // the address the page reports, blank while the tab shows its home content; the overflow menu reads it
    public final MutableLiveData<String> sortOrder = new MutableLiveData<>("");
    public String source = "";

    /**
     * A null entry is still stored; only a non-empty title is pushed to statusEvent, so the
     * navigator opens it.
     */
    public final void setTab(TabEntry entry) {
        this.tab = entry;
        if (entry != null && !TextUtils.isEmpty(entry.title)) {
            statusEvent.setValue(entry.title);
        }
    }

    // where the next query comes from, sent with its event
    public final void setSource(String value) {
        this.source = value;
    }

    public final void submitQuery(CharSequence text) {
        // Text is trimmed, so null, empty or all-space input sends neither the event nor the text.
        String query = text == null ? "" : text.toString().trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // The event is sent under the current source name before the query is handed to the
        // navigator.
        track(source);
        statusEvent.setValue(query);
    }

    public final void track(String name) {
        EventTracker.sendEvent(new EventBuilder(name));
    }

    // opening the overflow menu: its event, named for the home content or a page
    public final void setSortOrder(String name) {
        track(name);
    }

    // home button: leaves the page for the home content
    public final void submit() {
        // Command 4 is home in the webAction codes.
        webAction.setValue(4);
    }

    // system back on a page without history
    public final void closePage() {
        // Sends the same command 4 as submit, so the observer cannot tell these calls apart.
        webAction.setValue(4);
    }

    // back without page history: the page list of this tab
    public final void showHistory() {
        // Also command 4, like submit and closePage.
        webAction.setValue(4);
    }

    // a resource the page loads: media ones are looked up and listed
    public final void reportPage(String pageUrl, String resourceUrl) {
        // Empty resource addresses are ignored, and so is every resource while selection is not
        // empty, so a blocked page yields no media.
        if (TextUtils.isEmpty(resourceUrl) || !TextUtils.isEmpty(selection)) {
            return;
        }
        try {
            // The host's current mode decides how the manager treats the resource; any exception
            // is swallowed, so a failed lookup just adds nothing.
            detector.manager.enqueue(detector.mode, pageUrl, resourceUrl);
        } catch (Exception e) {
            // not a media resource
        }
    }

    public final void notifyTabChanged() {
        // Clearing tasks first makes refresh publish nothing until the manager reports for the new
        // page.
        detector.tasks = null;
        reset();
    }

    // the chosen items go through the permission check to the download
    public final void download(List<DownloadInfo> chosen) {
        // Code 0 tells the activityEvent observer the event carries a list of items for download.
        ResultEvent event = new ResultEvent(0);
        event.items = chosen;
        activityEvent.setValue(event);
    }

    // one chosen item opens in the player
    public final void preview(DownloadInfo item) {
        // Code 1 marks a single item for the player; only item is filled, items stays unset.
        ResultEvent event = new ResultEvent(1);
        event.item = item;
        activityEvent.setValue(event);
    }
}
