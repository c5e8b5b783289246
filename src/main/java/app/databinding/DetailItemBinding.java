/*
 * Binds a row with an icon, a title and a subtitle under a ConstraintLayout. The root is passed in
 * as container and copied into rootView, so container and getRoot return the same view. rootView
 * is declared last but is set in the constructor like the other fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout rootView;

  public DetailItemBinding(@NonNull final ConstraintLayout container,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView subtitle) {
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.rootView = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
