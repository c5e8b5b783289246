/*
 * Covers two layouts: a FrameLayout holding an empty-state image and a RecyclerView, and a
 * ConstraintLayout holding a ViewPager2. rootView is typed as ViewGroup so either root fits, and
 * root and container always equal it. Each constructor sets the widgets its layout lacks to null.
 * In the list variant pager and viewPager are null; in the pager variant emptyView, recyclerView
 * and anchorView are null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class GuideBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final ViewGroup container;

  @NonNull
  public final RecyclerView anchorView;

  public GuideBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView emptyView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.pager = null;
    this.viewPager = null;
    this.root = rootView;
    this.container = rootView;
    // anchorView is the RecyclerView itself, not a separate view.
    this.anchorView = recyclerView;
  }

  public GuideBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
    this.emptyView = null;
    this.recyclerView = null;
    this.viewPager = pager;
    this.root = rootView;
    this.container = rootView;
    this.anchorView = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
