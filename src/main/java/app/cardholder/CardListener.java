/*
 * Callbacks for a loaded item list, a selected item and a bound item; selection pairs the
 * app.model2 DownloadInfo with the app.db.migrations one.
 */
package app.cardholder;

import java.util.ArrayList;

import app.db.migrations.DownloadInfo;

public interface CardListener {
    void onItemsLoaded(ArrayList items);
    void onItemSelected(app.model2.DownloadInfo item, DownloadInfo info);

    void onItemBound(AdDownloadDialog presenter, app.model2.DownloadInfo item);
}
