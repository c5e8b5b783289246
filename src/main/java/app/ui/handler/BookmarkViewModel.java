package app.ui.handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import java.util.List;

import app.bookmark.BookmarkRecord;

public final class BookmarkViewModel extends ViewModel {
    public final s<String> title = new s<>();
    public final s<Integer> errorRes = new s<>();
    public LiveData<List<BookmarkRecord>> bookmarks;
}
