/*
 * Holds one layout's views under a FrameLayout root rather than a ConstraintLayout: a button, an
 * image and an AppCompatRatingBar. getRoot() returns that FrameLayout, so it cannot be cast to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonLater;

  @NonNull
  public final AppCompatImageView iconSubmit;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Each argument has a distinct type, so the compiler rejects a misordered call here.
   */
  public RatingDialogBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatButton buttonLater,
      @NonNull final AppCompatImageView iconSubmit,
      @NonNull final AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.iconSubmit = iconSubmit;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
