package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.databinding.FeedBinding;

import app.list2.ItemAdapter;

import app.diff.ItemListDiff;

import app.input.ListRenderer;

import app.input.SearchFragment;

import app.cardholder.AdDownloadDialog;

public final class ListObserver implements Observer {

    public final int kind;
    public final Fragment owner;

    public ListObserver(int i, Fragment feedFragment) {
        this.kind = i;
        this.owner = feedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.owner;
                List list = (List) obj;
                int i = FeedFragment.POSITION_NONE;
                if (list != null) {
                    feedFragment.getClass();
                    if (!list.isEmpty()) {
                        ((FeedBinding) feedFragment.binding).emptyView.setVisibility(8);
                    } else {
                        ((FeedBinding) feedFragment.binding).emptyView.setVisibility(0);
                    }
                } else {
                    ((FeedBinding) feedFragment.binding).emptyView.setVisibility(0);
                }
                ItemAdapter apps = feedFragment.adapter;
                new ItemListDiff(apps.items, list).calculateDiff().a(new androidx.recyclerview.widget.AdapterListUpdateCallback(apps));
                if (list != null) {
                    apps.items.clear();
                    apps.items.addAll(list);
                    return;
                }
                return;
            case 1:
                AdDownloadDialog adDownloadDialog = (AdDownloadDialog) this.owner;
                List urls = (List) obj;
                if (urls != null) {
                    if (adDownloadDialog.loadingData.d() != null) {
                        z = true;
                    }
                    adDownloadDialog.mediator.l(z);
                } else {
                    String str2 = AdDownloadDialog.ARG_CLASS;
                    adDownloadDialog.getClass();
                }
                return;
            default:
                SearchFragment inputFragment = (SearchFragment) this.owner;
                List list2 = (List) obj;
                String str3 = SearchFragment.ARG_SEARCH_KEY;
                ((ListRenderer) inputFragment.viewModel).setItems(list2);
                return;
        }
    }
}
