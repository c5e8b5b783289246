/*
 * Shows stored bookmarks in a RecyclerView through a FileListAdapter, and its calls depend on
 * order. initSettings creates the adapter. initListeners sets the adapter's iconMap, attaches it,
 * and points the BookmarkViewModel's bookmarks at the DAO's observeAll query. loadContent then
 * observes title, bookmarks and errorRes.
 */
package com.mivinia.highspeed.park.ui.info.bookmark;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.BookmarkBinding;
import app.ui.handler.BookmarkViewModel;
import app.listeners.ListObserver;
import app.listeners.NavigationObserver;
import app.listeners.ResultObserver;
import listing.FileListAdapter;
import app.observe.ClickHandler;
import app.observe.MultiListener;
import app.source.BaseActivity;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;

public class BookmarkActivity extends BaseActivity {


    public static final int DEFAULT_POSITION = 0;
    public FileListAdapter adapter;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a4, null, false);
        // i tracks the id under check, so the thrown message names the first missing view among
        // je, pi and um.
        int i = R.id.je;
        AppCompatImageView iconView = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
        if (iconView != null) {
            i = R.id.pi;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.pi, view);
            if (recyclerView != null) {
                i = R.id.um;
                // um is checked for presence only and is not kept in the binding.
                if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                    return new BookmarkBinding((ConstraintLayout) view, iconView, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(AppUtils.decode("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        adapter = new FileListAdapter();
    }

    /**
     * Must run after initSettings, which creates adapter, and before loadContent, which observes
     * the bookmarks field assigned here.
     */
    @Override
    public final void initListeners() {
        adapter.iconMap = new MultiListener(this);
        ((BookmarkBinding) binding).recyclerView.setAdapter(adapter);
        ((BookmarkViewModel) viewModel).bookmarks = BookmarkDatabase.InstanceHolder.INSTANCE.getBookmarkDao().observeAll();
    }

    @Override
    public final void bindViewModel() {
        ((BookmarkBinding) binding).iconView.setOnClickListener(new ClickHandler(1, this));
    }

    /**
     * Depends on initListeners having assigned bookmarks; all three observers are tied to this
     * activity's lifecycle.
     */
    @Override
    public final void loadContent() {
        ((BookmarkViewModel) viewModel).title.observe(this, new ResultObserver(1, this));
        ((BookmarkViewModel) viewModel).bookmarks.observe(BookmarkActivity.this, new NavigationObserver(1, this));
        ((BookmarkViewModel) viewModel).errorRes.observe(BookmarkActivity.this, new ListObserver(1, this));
    }

    @Override
    public final Class<BookmarkViewModel> viewModelClass() {
        return BookmarkViewModel.class;
    }
}
