package app.downloads2;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import app.model.SelectionGroup;

public final class DownloadsViewModel extends ViewModel {
    public final androidx.lifecycle.s<Integer> countData = new androidx.lifecycle.s<>();
    public final androidx.lifecycle.s<String> labelData = new androidx.lifecycle.s<>();
    public final androidx.lifecycle.s<SelectionGroup> itemData = new androidx.lifecycle.s<>();
    public final androidx.lifecycle.s<Pair<SelectionGroup, androidx.activity.result.IntentSenderRequest>> pairData = new androidx.lifecycle.s<>();
}
