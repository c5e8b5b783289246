package app.listeners;

import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.s;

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
    public final s<Pair<String, Boolean>> resultsLiveData = new s<>();
    public final s<Intent> intentLiveData = new s<>();
    public final s<Integer> countLiveData = new s<>();
    public final s<ResultEvent> eventLiveData = new s<>();
    public final s<Boolean> selectionLiveData = new s<>();

    /**
     * Creates search ViewModel with initial state.
     */
    public SearchViewModel() {
        super();
        this.state = DialogState.IDLE;
    }
}
