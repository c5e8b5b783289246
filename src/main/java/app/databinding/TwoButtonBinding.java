/*
 * Holds a ConstraintLayout root with a positive and a negative AppCompatButton, both final and set
 * once by the constructor; getRoot returns the root for attaching the layout to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final AppCompatButton buttonNegative;

  /**
   * Argument order is positive then negative; both have the same type, so a swap compiles.
   */
  public TwoButtonBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final AppCompatButton buttonPositive,
                           @NonNull final AppCompatButton buttonNegative) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonNegative = buttonNegative;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
