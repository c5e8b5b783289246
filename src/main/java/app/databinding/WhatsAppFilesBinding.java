/*
 * Holds a ConstraintLayout root, an icon image, a ProgressBar and a RecyclerView, each reachable
 * under a second name set in the constructor; getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WhatsAppFilesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * actionView is typed as plain View but holds the RecyclerView, so RecyclerView calls through it
   * need a cast back.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatImageView emptyView;

  public WhatsAppFilesBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView iconView,
      @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.actionView = recyclerView;
    // progressView repeats progressBar and emptyView repeats iconView, so showing or hiding
    // through either name changes the same view.
    this.progressView = progressBar;
    this.emptyView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
