/*
 * Inflates the container layout, finds the view with id included_item inside it and wraps that
 * view in an IncludedItemBinding. The fields includedItem, container and contentLayout all hold
 * that one binding object, so anything done through one of them shows through the other two.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;

import app.util.AppUtils;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludedItemBinding includedItem;

  // The same views under the names other callers read them by
  @NonNull
  public final IncludedItemBinding container;

  @NonNull
  public final IncludedItemBinding contentLayout;

  public ContainerLayoutBinding(@NonNull final FrameLayout rootView,
                                 @NonNull final IncludedItemBinding includedItem) {
    this.rootView = rootView;
    this.includedItem = includedItem;
    this.container = includedItem;
    this.contentLayout = includedItem;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    final int _id = R.id.included_item;
    final int _layout = R.layout.container_layout;
    // attachToRoot is false, so parent at most supplies layout params and the caller must add
    // getRoot() to a hierarchy itself.
    final View root = inflater.inflate(_layout, parent, false);
    final View childView0 = AppUtils.findDescendantById(_id, root);
    // A missing child aborts inflation with a NullPointerException whose message ends with the
    // full resource name of included_item.
    if (childView0 == null) {
      final String resourceName = root.getResources().getResourceName(_id);
      throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }
    final IncludedItemBinding _includedItem = IncludedItemBinding.bind(childView0);
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ContainerLayoutBinding((FrameLayout) root, _includedItem);
  }
}
