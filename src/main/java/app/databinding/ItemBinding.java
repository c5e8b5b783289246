/*
 * Binds one media row in an androidx CardView: a checkbox, an image used as progressBar, a more
 * button, a RoundImageView thumbnail, and text views for duration, size and name. All eight
 * constructor arguments are stored directly, and root repeats rootView, so both give the card.
 * Because progressBar is an AppCompatImageView, code that drives it uses image and visibility
 * calls rather than progress values.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView progressBar;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final AppCompatTextView sizeView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final CardView root;

  public ItemBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatCheckBox checkBox,
      @NonNull final AppCompatImageView progressBar,
      @NonNull final AppCompatImageView moreButton,
      @NonNull final RoundImageView thumbnail,
      @NonNull final AppCompatTextView durationView,
      @NonNull final AppCompatTextView sizeView,
      @NonNull final AppCompatTextView nameView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.progressBar = progressBar;
    this.moreButton = moreButton;
    this.thumbnail = thumbnail;
    this.durationView = durationView;
    this.sizeView = sizeView;
    this.nameView = nameView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
