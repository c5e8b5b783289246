/*
 * Holds a ConstraintLayout root and an AppCompatTextView label, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  // The root under the name other callers read it by
  @NonNull
  public final ConstraintLayout root;

  public TitleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
    // root is the same object as rootView, not a separate view; getRoot returns it too.
    this.root = rootView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
