package app.input;

import app.db.migrations.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

// Joins the browser's media picker to its tab: the items it lists and what is done with the chosen ones.
public final class PickerListener {
    public final SearchFragment fragment;

    public PickerListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public final List<DownloadInfo> items() {
        List<DownloadInfo> found = ((ListRenderer) fragment.viewModel).detector.results.d();
        return found == null ? new ArrayList<>() : found;
    }

    public final void onPicked(List<DownloadInfo> chosen) {
        ((ListRenderer) fragment.viewModel).download(chosen);
    }

    public final void onPreview(DownloadInfo item) {
        ((ListRenderer) fragment.viewModel).preview(item);
    }
}
