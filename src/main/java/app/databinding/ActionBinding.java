/*
 * Holds a ConstraintLayout root and two buttons passed in ready-made. getRoot hands back the root
 * for setContentView or for a parent to attach.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnFiles;

  /**
   * Nothing is checked here; the arguments are stored exactly as given.
   */
  public ActionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnDownload,
      @NonNull final AppCompatButton btnFiles) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFiles = btnFiles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
