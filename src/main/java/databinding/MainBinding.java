/*
 * Holds the views of the main screen layout: a constraint-layout root with a bottom navigation
 * bar, an ad container and a page pager. Several fields are aliases of the same view, so code may
 * reach one view under different names.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The same ViewPager2 object as pager.
   */
  @NonNull
  public final ViewPager2 tabLayout;

  /**
   * bottomBar and bottomNavigation are the same object as navigation; a listener set through any
   * of the three names affects all of them.
   */
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public MainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BottomNavigationView navigation,
      @NonNull final LinearLayout adContainer,
      @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.adContainer = adContainer;
    this.pager = pager;
    this.tabLayout = pager;
    this.bottomBar = navigation;
    this.bottomNavigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root passed to the constructor.
    return rootView;
  }
}
