/*
 * Wraps a dialog layout made of a root, one FrameLayout and one checkbox. Only three views exist:
 * adContainer and progressBar both point at the same FrameLayout as container, and checkAll is the
 * same checkbox as checkBox. Hiding progressBar or filling adContainer therefore acts on one
 * shared frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatCheckBox checkAll;

  public AdDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout container,
      @NonNull final AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.adContainer = container;
    this.progressBar = container;
    this.checkAll = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
