/*
 * Binds an included FrameLayout that holds one child view for a background animation; webContainer
 * and frame are further names for the FrameLayout root. The static bind method builds an instance
 * from an already inflated view tree, checking the child before constructing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;
import com.mivinia.highspeed.park.R;

public final class IncludedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundAnimation;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final FrameLayout frame;

  public IncludedItemBinding(@NonNull final FrameLayout rootView,
      @NonNull final View backgroundAnimation) {
    this.rootView = rootView;
    this.backgroundAnimation = backgroundAnimation;
    this.webContainer = rootView;
    this.frame = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static IncludedItemBinding bind(@NonNull final View rootView) {
    final int _id = R.id.background_animation;
    final View _backgroundAnimation = AppUtils.findDescendantById(_id, rootView);
    // A missing child throws NullPointerException with the resource name appended. A layout
    // without this id therefore fails at bind time rather than on first use.
    if (_backgroundAnimation == null) {
      final String resourceName = rootView.getResources().getResourceName(_id);
      throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }
    // The cast requires the view passed to bind to be a FrameLayout; any other root throws
    // ClassCastException.
    return new IncludedItemBinding((FrameLayout) rootView, _backgroundAnimation);
  }
}
