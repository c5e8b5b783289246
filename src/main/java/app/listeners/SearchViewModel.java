package app.listeners;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.state.DialogState;
import app.result.ResultEvent;
import app.source.DownloadViewModel;

/**
 * ViewModel for search input and results.
 */
public final class SearchViewModel extends DownloadViewModel {

    /**
     * Live data for search results and visibility.
     */
    public final MutableLiveData<Pair<String, Boolean>> resultsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResultEvent> eventLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectionLiveData = new MutableLiveData<>();

    /**
     * Creates search ViewModel with initial state.
     */
    public SearchViewModel() {
        super();
        this.state = DialogState.IDLE;
    }
}
