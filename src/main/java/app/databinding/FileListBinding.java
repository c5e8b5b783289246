package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FileListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView emptyView;

  public FileListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView actionView,
      @NonNull final ProgressBar progressView,
      @NonNull final RecyclerView emptyView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.progressView = progressView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
