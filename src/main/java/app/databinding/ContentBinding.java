/*
 * Binds a scrolling content layout whose root is a NestedScrollView. It holds a custom
 * DownEditTextView input, the frame around it, several image actions, two LinearLayouts, and a
 * nested ControlsBinding for an included controls block. The nested binding keeps its own root, so
 * its widgets are reached through controls rather than from this root directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.ed.DownEditTextView;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DownEditTextView searchInput;

  @NonNull
  public final FrameLayout inputFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final AppCompatImageView submitImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ControlsBinding controls;

  @NonNull
  public final DownEditTextView queryInput;

  @NonNull
  public final FrameLayout adContainer;

  public ContentBinding(@NonNull final NestedScrollView rootView,
      @NonNull final DownEditTextView searchInput,
      @NonNull final FrameLayout inputFrame,
      @NonNull final LinearLayout actionLayout,
      @NonNull final AppCompatImageView clearImage,
      @NonNull final AppCompatImageView submitImage,
      @NonNull final AppCompatImageView iconImage,
      @NonNull final LinearLayout listLayout,
      @NonNull final ControlsBinding controls) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.inputFrame = inputFrame;
    this.actionLayout = actionLayout;
    this.clearImage = clearImage;
    this.submitImage = submitImage;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    // The included block arrives as a ready ControlsBinding, so that binding must exist before
    // this one is constructed.
    this.controls = controls;
    // queryInput aliases searchInput and adContainer aliases inputFrame. Each pair is one view, so
    // text set on queryInput appears in searchInput, and views added to adContainer land in
    // inputFrame.
    this.queryInput = searchInput;
    this.adContainer = inputFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
