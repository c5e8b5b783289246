/*
 * Groups one layout's views under a ConstraintLayout: two buttons, three bar images, an icon and a
 * label. Each is stored once with no aliases, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatImageView bar1;

  @NonNull
  public final AppCompatImageView bar2;

  @NonNull
  public final AppCompatImageView bar3;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Arguments are positional and several share a type: cancelButton comes before retryButton, then
   * bar1, bar2, bar3 and icon as four AppCompatImageView in a row. A swapped pair compiles and
   * silently binds the wrong view.
   */
  public ProgressStatusBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton cancelButton,
      @NonNull final AppCompatButton retryButton,
      @NonNull final AppCompatImageView bar1,
      @NonNull final AppCompatImageView bar2,
      @NonNull final AppCompatImageView bar3,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
