/*
 * Holds the views of one suggestion row: an icon and a text label inside a constraint-layout root.
 * The root is stored under two names, root and rootView, which refer to the same object.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SuggestionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout rootView;

  public SuggestionItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same object as root.
    return rootView;
  }
}
