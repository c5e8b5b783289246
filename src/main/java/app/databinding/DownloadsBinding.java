/*
 * Serves two layouts with different roots. One is a ConstraintLayout with an empty-state
 * LinearLayout, a CardView and a RecyclerView; the other is a FrameLayout with an image for the
 * empty state and a list. Both constructors fill emptyView and listView, so code that uses only
 * those two fields works with either layout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class DownloadsBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView listView;

  public DownloadsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout emptyLayout,
      @NonNull final CardView cardView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyLayout;
    this.listView = recyclerView;
  }

  /**
   * This variant leaves emptyLayout and cardView null and points recyclerView at the same list as
   * listView. Code that reads the first two must know which constructor built the binding.
   */
  public DownloadsBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView emptyView,
      @NonNull final RecyclerView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.emptyLayout = null;
    this.cardView = null;
    this.recyclerView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
