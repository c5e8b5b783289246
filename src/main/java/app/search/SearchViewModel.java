/*
 * Holds the search screen's LiveData streams, each observed by SearchFragment.initListeners with
 * the fragment as lifecycle owner. eventState is the stream SearchCallbacks writes ResultEvents
 * to.
 */
package app.search;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.state.DialogState;
import app.result.ResultEvent;
import app.source.DownloadViewModel;

public final class SearchViewModel extends DownloadViewModel {
    public final MutableLiveData<Pair<String, Boolean>> pairState = new MutableLiveData<>();
    public final MutableLiveData<Intent> intentState = new MutableLiveData<>();
    public final MutableLiveData<Integer> intState = new MutableLiveData<>();
    public final MutableLiveData<ResultEvent> eventState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagState = new MutableLiveData<>();

    public SearchViewModel() {
        // The inherited state starts at DialogState.INITIAL for every new instance.
        this.state = DialogState.INITIAL;
    }
}
