/*
 * Every outcome except onCanceled ends in one dispatch call on the queue; onCanceled reports
 * nothing.
 */
package app.download2;

import app.network.Callback;

import java.util.Collections;

// Result of fetching a Facebook page with the login cookie: the page is searched for its videos and the list
// goes out; a failed request sends out an empty list.
public final class ParseCallback implements Callback {
    public final DownloadQueue queue;
    public final String source;

    public ParseCallback(DownloadQueue queue, String source) {
        this.queue = queue;
        this.source = source;
    }

    @Override
    public final void onSuccess(String response) {
        // Parse errors are caught and printed so the dispatch below still runs, passing whatever
        // pendingItems holds even when nothing new was found.
        try {
            queue.parseAndAdd(source, response);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        queue.dispatch(source, queue.pendingItems, false, null);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void run() {
        // Collections.emptyList() is immutable, so a receiver cannot add to the list it gets here.
        queue.dispatch(source, Collections.emptyList(), false, null);
    }
}
