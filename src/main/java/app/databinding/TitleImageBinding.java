/*
 * Holds a ConstraintLayout root with a title text, a subtitle text and an icon image; getRoot()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * title precedes subtitle and both are AppCompatTextView, so passing them the other way round
   * compiles and shows each string in the wrong view.
   */
  public TitleImageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView subtitle,
      @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
