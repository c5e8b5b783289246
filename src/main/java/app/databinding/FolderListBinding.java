package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FolderListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View progressView;

  @NonNull
  public final View messageView;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView emptyView;

  public FolderListBinding(@NonNull final FrameLayout rootView,
      @NonNull final View progressView,
      @NonNull final View messageView,
      @NonNull final View contentView,
      @NonNull final AppCompatImageView emptyView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.messageView = messageView;
    this.contentView = contentView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
