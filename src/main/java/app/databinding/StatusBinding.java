/*
 * Holds fifteen views of one layout under a ConstraintLayout root: a button, two further
 * ConstraintLayouts, six image views and five text views. Each is its own field with no aliasing,
 * so the binding is a plain set of references anchored at the root that getRoot() returns.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * actionLayout and detailsLayout are their own objects, not aliases of rootView, unlike the
   * extra root fields of some other bindings here.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView firstIndicator;

  @NonNull
  public final AppCompatImageView secondIndicator;

  @NonNull
  public final AppCompatImageView thirdIndicator;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final AppCompatTextView accentText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * The fifteen arguments are positional. Six AppCompatImageView run from closeImage to
   * secondaryImage, and five AppCompatTextView run from accentText to secondaryText. A swap within
   * either run still compiles and wires a view to the wrong field.
   */
  public StatusBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton actionButton,
      @NonNull final ConstraintLayout actionLayout,
      @NonNull final ConstraintLayout detailsLayout,
      @NonNull final AppCompatImageView closeImage,
      @NonNull final AppCompatImageView firstIndicator,
      @NonNull final AppCompatImageView secondIndicator,
      @NonNull final AppCompatImageView thirdIndicator,
      @NonNull final AppCompatImageView primaryImage,
      @NonNull final AppCompatImageView secondaryImage,
      @NonNull final AppCompatTextView accentText,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView noteText,
      @NonNull final AppCompatTextView stepText,
      @NonNull final AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.detailsLayout = detailsLayout;
    this.closeImage = closeImage;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.accentText = accentText;
    this.titleText = titleText;
    this.noteText = noteText;
    this.stepText = stepText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
