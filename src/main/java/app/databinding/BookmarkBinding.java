/*
 * Binds a list layout of an icon and a RecyclerView under a ConstraintLayout root. The root field
 * is the same object as rootView, not a separate child, so getRoot, rootView and root all return
 * one view. Only the constructor arguments are stored, with no lookups.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  public BookmarkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView iconView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
