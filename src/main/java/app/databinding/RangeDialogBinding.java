/*
 * Holds one layout's views: a ConstraintLayout root, two buttons and two text labels. Nothing is
 * aliased, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RangeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final AppCompatTextView maxLabel;

  @NonNull
  public final AppCompatTextView minLabel;

  /**
   * Note the order: maxLabel is passed before minLabel, and buttonLeft before buttonRight.
   * Same-typed arguments in the wrong order compile and bind the labels or buttons crosswise.
   */
  public RangeDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton buttonLeft,
      @NonNull final AppCompatButton buttonRight,
      @NonNull final AppCompatTextView maxLabel,
      @NonNull final AppCompatTextView minLabel) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
