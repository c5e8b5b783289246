/*
 * Backs two row layouts that share an icon and a title under a ConstraintLayout; one adds a more
 * icon, the other a RoundImageView thumbnail. Each constructor sets every field, filling the slot
 * its layout lacks with null, and also fills the alias fields. primaryButton is the row root
 * itself, so a listener set on it covers the whole row. markerView and iconImage both point at
 * icon, and titleText points at titleView.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View primaryButton;

  @NonNull
  public final AppCompatImageView secondaryButton;

  @NonNull
  public final AppCompatImageView markerView;

  public FileItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatImageView moreIcon,
      @NonNull final AppCompatTextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
    // In the more-icon layout, thumbnail stays null, so code reading thumbnail must check which
    // layout produced the row.
    this.thumbnail = null;
    this.root = rootView;
    this.titleText = titleView;
    this.iconImage = icon;
    this.primaryButton = rootView;
    this.secondaryButton = moreIcon;
    this.markerView = icon;
  }

  public FileItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon,
      @NonNull final RoundImageView thumbnail,
      @NonNull final AppCompatTextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    // In the thumbnail layout, moreIcon and secondaryButton are both null, because secondaryButton
    // is otherwise the more icon.
    this.moreIcon = null;
    this.root = rootView;
    this.titleText = titleView;
    this.iconImage = icon;
    this.primaryButton = rootView;
    this.secondaryButton = null;
    this.markerView = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
