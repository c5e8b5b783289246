/*
 * Holds twelve views under a ConstraintLayout root: five image views (back, forward, home,
 * refresh, share), an address bar panel with its AppCompatEditText, a toolbar panel, a FrameLayout
 * tabs button, logo and more images and a title text. Five further fields are aliases filled in
 * the constructor from those views, so the one EditText is reachable as addressInput, input and
 * editText alike.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView forwardImage;

  @NonNull
  public final AppCompatImageView homeImage;

  @NonNull
  public final AppCompatImageView refreshImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final ConstraintLayout addressBar;

  @NonNull
  public final ConstraintLayout toolbarRoot;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final FrameLayout tabsButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatTextView titleText;

  // The same views under the names other callers read them by
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView sortAnchor;

  /**
   * Takes the twelve distinct views in a fixed positional order; several are AppCompatImageViews,
   * so swapping two arguments compiles and only shows up as the wrong view being wired.
   */
  public SearchLayoutBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final AppCompatImageView backImage,
                              @NonNull final AppCompatImageView forwardImage,
                              @NonNull final AppCompatImageView homeImage,
                              @NonNull final AppCompatImageView refreshImage,
                              @NonNull final AppCompatImageView shareImage,
                              @NonNull final ConstraintLayout addressBar,
                              @NonNull final ConstraintLayout toolbarRoot,
                              @NonNull final AppCompatEditText addressInput,
                              @NonNull final FrameLayout tabsButton,
                              @NonNull final AppCompatImageView logoImage,
                              @NonNull final AppCompatImageView moreImage,
                              @NonNull final AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.forwardImage = forwardImage;
    this.homeImage = homeImage;
    this.refreshImage = refreshImage;
    this.shareImage = shareImage;
    this.addressBar = addressBar;
    this.toolbarRoot = toolbarRoot;
    this.addressInput = addressInput;
    this.tabsButton = tabsButton;
    this.logoImage = logoImage;
    this.moreImage = moreImage;
    this.titleText = titleText;
    // Both input and editText point at addressInput; listeners or text set through one name affect
    // the same EditText seen through the others.
    this.input = addressInput;
    this.editText = addressInput;
    // inputContainer is the addressBar panel, countText is the titleText view and sortAnchor is
    // moreImage; setting text on countText changes the title shown by titleText.
    this.inputContainer = addressBar;
    this.countText = titleText;
    this.sortAnchor = moreImage;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
