/*
 * Holds the views of a confirmation layout: a ConstraintLayout root, two AppCompatButtons and an
 * AppCompatTextView label, all final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Arguments are stored in the order given, so swapping the two button arguments at a call site
   * compiles and silently swaps which view buttonLeft and buttonRight point to.
   */
  public ConfirmDialogBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final AppCompatButton buttonLeft,
                               @NonNull final AppCompatButton buttonRight,
                               @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.label = label;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
