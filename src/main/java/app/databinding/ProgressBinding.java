/*
 * Holds the views of one layout under a ConstraintLayout: a checkbox, a RoundImageView, an action
 * image, a ProgressBar and two text views. The constructor stores what it is given and fills the
 * remaining root fields from rootView, and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * container and rootLayout take no arguments; both point at the rootView object, so the root has
   * three names and a change through one shows through all.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * detailView comes before titleView in the parameter list; both are AppCompatTextView, so
   * swapped arguments still compile and put each text in the other view.
   */
  public ProgressBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatCheckBox checkBox,
      @NonNull final RoundImageView thumbnail,
      @NonNull final AppCompatImageView actionButton,
      @NonNull final ProgressBar progressBar,
      @NonNull final AppCompatTextView detailView,
      @NonNull final AppCompatTextView titleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.detailView = detailView;
    this.titleView = titleView;
    this.container = rootView;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
