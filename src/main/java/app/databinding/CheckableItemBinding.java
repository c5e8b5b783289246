/*
 * Exposes a list row's checkbox, title text and icon as final fields over its ConstraintLayout
 * root. The caller supplies all four views already inflated; this class neither finds nor checks
 * them. The checkbox state is held by the widget itself, because this class keeps no state of its
 * own.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  public CheckableItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatCheckBox checkBox,
      @NonNull final AppCompatTextView title,
      @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
