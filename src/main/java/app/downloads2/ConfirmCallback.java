package app.downloads2;

import app.model.SelectionGroup;
import app.ui.handler.ResultListener;
import app.ui.range.EventCallback;
import java.util.List;
import app.media.MediaFileHelper;

public final class ConfirmCallback implements EventCallback {
    public final boolean flag;
    public final DownloadsFragment fragment;
    public final List items;

    public ConfirmCallback(DownloadsFragment fragment, List items, boolean flag) {
        this.fragment = fragment;
        this.items = items;
        this.flag = flag;
    }

    @Override // app.ui.range.EventCallback
    public final void onConfirm() {
        List list = this.items;
        boolean z = this.flag;
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) fragment.viewModel;
        downloadsViewModel.getClass();
        SelectionGroup selectionGroup = new SelectionGroup(0);
        selectionGroup.selected = z;
        selectionGroup.items.addAll(list);
        MediaFileHelper.deleteFiles(list, new ResultListener(downloadsViewModel, selectionGroup));
    }
}
