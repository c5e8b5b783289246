/*
 * Binds a small item of an icon and a label in a ConstraintLayout. The constructor receives the
 * root as container and copies it into rootView, so getRoot and container return the same view.
 * Nothing else is derived or looked up.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout rootView;

  public IconItemBinding(@NonNull final ConstraintLayout container,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatTextView label) {
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.rootView = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
