/*
 * Holds a ConstraintLayout root with an AppCompatImageView icon and an AppCompatTextView label,
 * all set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  // The same views under the names other callers read them by
  @NonNull
  public final ConstraintLayout root;

  public ItemImageTextBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final AppCompatImageView icon,
                               @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    // root is the same object as rootView and as what getRoot returns, kept under a second field
    // name; it does not hold a separate view.
    this.root = rootView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
