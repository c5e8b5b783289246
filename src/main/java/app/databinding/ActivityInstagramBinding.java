/*
 * Holds direct references to the widgets of one screen layout, so callers can reach them without
 * repeated view lookups. The constructor receives every widget already located and only stores it.
 * Two extra fields reuse constructor arguments instead of taking their own views: tabBar is the
 * same TabLayout as tabLayout, and progress is the same image view as extraButton. A change made
 * through either name therefore affects one widget. getRoot returns the top ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInstagramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatImageView navigationButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView extraButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final AppCompatImageView progress;

  public ActivityInstagramBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout adContainer,
      @NonNull final AppCompatImageView actionButton,
      @NonNull final AppCompatImageView navigationButton,
      @NonNull final AppCompatImageView shareButton,
      @NonNull final AppCompatImageView extraButton,
      @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.actionButton = actionButton;
    this.navigationButton = navigationButton;
    this.shareButton = shareButton;
    this.extraButton = extraButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // These assignments alias rather than look up new views, so tabBar == tabLayout and progress
    // == extraButton hold for every instance.
    this.tabBar = tabLayout;
    this.progress = extraButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
