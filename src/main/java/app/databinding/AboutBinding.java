/*
 * View binding for a layout whose root is a ConstraintLayout. It holds the share, link, rate,
 * contact and info views, handed in already inflated, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView linkView;

  @NonNull
  public final AppCompatTextView rateButton;

  @NonNull
  public final AppCompatTextView contactButton;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * The fields are final and marked non-null, so every view must exist in the layout when this is
   * built. The constructor itself does no lookup and no null check.
   */
  public AboutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView shareButton,
      @NonNull final AppCompatImageView linkView,
      @NonNull final AppCompatTextView rateButton,
      @NonNull final AppCompatTextView contactButton,
      @NonNull final AppCompatTextView infoText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.linkView = linkView;
    this.rateButton = rateButton;
    this.contactButton = contactButton;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
