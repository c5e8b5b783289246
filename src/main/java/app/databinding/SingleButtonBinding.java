/*
 * Keeps typed references to a layout made of a ConstraintLayout root and one AppCompatButton; both
 * are final, set by the constructor, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  public SingleButtonBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
