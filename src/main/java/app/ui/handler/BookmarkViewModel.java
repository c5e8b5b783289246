/*
 * Holds bookmark screen state. title receives tab-save results, errorRes a string resource id set
 * after a URL check, and bookmarks the list to show, which is not final and starts null.
 */
package app.ui.handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.bookmark.BookmarkRecord;

public final class BookmarkViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorRes = new MutableLiveData<>();
    public LiveData<List<BookmarkRecord>> bookmarks;
}
