/*
 * Binds a downloads list screen: an action button, a permission panel, a content panel, a progress
 * frame and a RecyclerView under one ConstraintLayout root. Three more names alias constructor
 * arguments: messageView for permissionLayout, contentView for contentLayout and progressView for
 * progressLayout. Toggling visibility through either name of a pair therefore changes the same
 * panel. emptyView is the only field found at construction time rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.R;

public final class DownloadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final AppCompatImageView emptyView;

  public DownloadListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton actionButton,
      @NonNull final ConstraintLayout permissionLayout,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final FrameLayout progressLayout,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.permissionLayout = permissionLayout;
    this.contentLayout = contentLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.messageView = permissionLayout;
    this.contentView = contentLayout;
    this.progressView = progressLayout;
    // findViewById searches rootView and its descendants. If no view carries that id, the field is
    // null; if a view of another type carries it, the cast throws ClassCastException.
    this.emptyView = (AppCompatImageView) rootView.findViewById(R.id.jv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
