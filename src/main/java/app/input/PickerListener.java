package app.input;

import app.db.migrations.DownloadInfo;
import app.dialog2.FileSelectionPanel;

import java.util.ArrayList;
import java.util.List;

// Joins the browser's media picker to its tab: the items it lists and what is done with the chosen ones.
public final class PickerListener {
    public final SearchFragment fragment;

    public PickerListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public final List<app.model2.DownloadInfo> items() {
        List found = ((ListRenderer) fragment.viewModel).detector.results.d();
        return found == null ? new ArrayList<>() : new ArrayList<app.model2.DownloadInfo>(found);
    }

    public final void onPicked(List<app.model2.DownloadInfo> chosen) {
        List<DownloadInfo> downloads = new ArrayList<>();
        for (app.model2.DownloadInfo item : chosen) {
            downloads.add(FileSelectionPanel.toFileItem(item));
        }
        ((ListRenderer) fragment.viewModel).download(downloads);
    }

    public final void onPreview(app.model2.DownloadInfo item) {
        ((ListRenderer) fragment.viewModel).preview(FileSelectionPanel.toFileItem(item));
    }
}
