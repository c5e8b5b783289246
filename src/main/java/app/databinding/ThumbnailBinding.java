/*
 * Holds one layout whose root is an androidx CardView, plus five image views and two text views.
 * Two fields do not take the argument of the same name, so read the constructor before relying on
 * a field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  // the card: marked while its tab shows, its click opens the tab
  @NonNull
  public final CardView leftButton;

  @NonNull
  public final AppCompatImageView middleButton;

  @NonNull
  public final AppCompatImageView rightButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  // the close image: shown only when there are several tabs, its click closes the tab
  @NonNull
  public final AppCompatImageView container;

  /**
   * The argument named closeButton is stored in container, and no argument feeds leftButton, which
   * takes rootView instead. With five AppCompatImageView in a row, the order closeButton,
   * middleButton, rightButton, icon, thumbnail must be kept exactly.
   */
  public ThumbnailBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView closeButton,
      @NonNull final AppCompatImageView middleButton,
      @NonNull final AppCompatImageView rightButton,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatImageView thumbnail,
      @NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.leftButton = rootView;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.container = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
