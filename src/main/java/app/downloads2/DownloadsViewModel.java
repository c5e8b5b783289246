/*
 * Holds the LiveData streams through which delete, rename and tab-save results reach the downloads
 * screen. Callbacks such as SaveCallback and TabCallback write to these streams, and
 * DownloadsFragment observes each one in initListeners.
 */
package app.downloads2;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import app.model.SelectionGroup;

public final class DownloadsViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData<Integer> countData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> labelData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * itemData receives the SelectionGroup that ResultCallbacks publishes after a successful
     * activity result.
     */
    public final androidx.lifecycle.MutableLiveData<SelectionGroup> itemData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * SaveCallback posts here when a rename needs user consent. The pair keeps the pending group
     * with the IntentSenderRequest to launch.
     */
    public final androidx.lifecycle.MutableLiveData<Pair<SelectionGroup, androidx.activity.result.IntentSenderRequest>> pairData = new androidx.lifecycle.MutableLiveData<>();
}
