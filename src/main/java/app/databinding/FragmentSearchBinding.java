/*
 * Composes a search screen from three nested bindings, a ContentBinding, a SearchLayoutBinding and
 * an IncludedItemBinding, under a ConstraintLayout root. Each nested binding is built first and
 * passed in. The extra fields are only further names for those bindings: searchBar, badge and
 * header all equal toolbar, webContainer equals webLayout, and adLayout equals content.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentBinding content;

  @NonNull
  public final SearchLayoutBinding toolbar;

  @NonNull
  public final IncludedItemBinding webLayout;

  @NonNull
  public final SearchLayoutBinding searchBar;

  @NonNull
  public final IncludedItemBinding webContainer;

  @NonNull
  public final ContentBinding adLayout;

  @NonNull
  public final SearchLayoutBinding badge;

  @NonNull
  public final SearchLayoutBinding header;

  public FragmentSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ContentBinding content,
      @NonNull final SearchLayoutBinding toolbar,
      @NonNull final IncludedItemBinding webLayout) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.webLayout = webLayout;
    this.searchBar = toolbar;
    this.webContainer = webLayout;
    this.adLayout = content;
    this.badge = toolbar;
    this.header = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
