package app.cardholder;

import java.util.ArrayList;

import app.downloads.DownloadInfo;
import app.source.SourceItem;

public interface CardListener {
    void onItemsLoaded(ArrayList items);
    void onItemSelected(DownloadInfo info, SourceItem item);

    void onItemBound(AdDownloadDialog presenter, DownloadInfo info);
}
