/*
 * Handles the outcome of a MediaFileHelper operation that gives one download a new title and path.
 * An empty result list means it went through, and a modified copy of the item is posted to
 * updatedItem. Otherwise any confirmation request is posted to pendingRequest with the group.
 */
package app.downloads.ui;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;

import app.db.migrations.DownloadInfo;
import app.model.SelectionGroup;
import app.media.MediaFileHelper;

import java.util.List;

public final class RenameResultCallback implements MediaFileHelper.Callback {
    public final DownloadInfo item;
    public final String title;
    public final SelectionGroup filter;
    public final DownloadViewModel viewModel;

    public RenameResultCallback(DownloadViewModel viewModel, DownloadInfo item, String title, SelectionGroup filter) {
        this.viewModel = viewModel;
        this.item = item;
        this.title = title;
        this.filter = filter;
    }

    @Override
    public final void onResult(List list, Object obj, IntentSenderRequest request) {
        DownloadViewModel downloadViewModel = this.viewModel;
        DownloadInfo downloadInfo = this.item;
        String newName = this.title;
        SelectionGroup selectionGroup = this.filter;
        // obj must be a String holding the new path, or the cast throws ClassCastException.
        String newPath = (String) obj;
        downloadViewModel.getClass();
        // A non-empty list with a null request posts nothing at all.
        if (list.isEmpty()) {
            try {
                // The copy keeps the original item untouched; if clone fails, the error is printed
                // and updatedItem gets no value.
                DownloadInfo clone = downloadInfo.clone();
                // The new title is stored in the url field of the copy.
                clone.url = newName;
                clone.filePath = newPath;
                downloadViewModel.updatedItem.setValue(new Pair<>(selectionGroup, clone));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (request != null) {
            // The system still has to confirm the change before it can be applied
            Pair pair = new Pair<>(selectionGroup, request);
            downloadViewModel.pendingRequest.setValue(pair);
        }
    }
}
