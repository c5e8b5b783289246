/*
 * Carries an owner, a record and a string tag into two unrelated callbacks. As a MediaFileHelper
 * callback it finishes a rename: it stores a renamed copy of the record, or posts a consent
 * request on the view model's pairData when the rename needs one. As a ResultCallback it copies
 * file details onto a media item and has the owning UrlParser dispatch its pending items.
 */
package app.downloads2;

import android.text.TextUtils;
import android.util.Pair;

import app.db.migrations.DownloadInfo;
import app.dispatch.ResultCallback;
import app.download.DownloadManager2.ErrorForwarder;
import app.model.SelectionGroup;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import app.media.MediaFileHelper;
import metrics.FileInfo;
import resolver.UrlParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SaveCallback implements MediaFileHelper.Callback, ResultCallback {
    public final Serializable item;
    public final Object owner;
    public final String tag;

    @Override
    public final void onResult(List list, Object obj, androidx.activity.result.IntentSenderRequest request) {
        ArrayList arrayList = new ArrayList();
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.owner;
        DownloadInfo downloadInfo = (DownloadInfo) this.item;
        String newName = this.tag;
        String newPath = (String) obj;
        downloadsViewModel.getClass();
        if (list.isEmpty()) {
            try {
                DownloadInfo clone = downloadInfo.clone();
                clone.url = newName;
                clone.filePath = newPath;
                String name = DownloadInfoDatabase.NAME;
                DownloadInfoDatabase.Holder.INSTANCE.saveAllAsync(clone);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // A non-empty list with a consent request is packed as a SelectionGroup built with 1, with
        // the new name as its label. ResultCallbacks reads that label back to retry the rename. A
        // non-empty list without a request posts nothing.
        if (request != null) {
            SelectionGroup selectionGroup = new SelectionGroup(1);
            arrayList.add(downloadInfo);
            selectionGroup.items.addAll(arrayList);
            selectionGroup.label = newName;
            Pair<SelectionGroup, androidx.activity.result.IntentSenderRequest> pair = new Pair<>(selectionGroup, request);
            downloadsViewModel.pairData.setValue(pair);
        }
    }

    @Override // app.dispatch.ResultCallback
    public final void onResult(FileInfo fileInfo) {
        UrlParser urlParser = (UrlParser) this.owner;
        app.model2.DownloadInfo mediaItem = (app.model2.DownloadInfo) this.item;
        String message = this.tag;
        urlParser.getClass();
        if (!TextUtils.isEmpty(fileInfo.name)) {
            mediaItem.thumbnail = fileInfo.name;
        }
        mediaItem.size = fileInfo.size;
        ArrayList items = urlParser.pendingItems;
        String source = urlParser.getSettingValue();
        ((ErrorForwarder) urlParser).dispatch(message, items, true, source);
    }

    public SaveCallback(Object owner, Serializable item, String tag) {
        this.owner = owner;
        this.item = item;
        this.tag = tag;
    }
}
