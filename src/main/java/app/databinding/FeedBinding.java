/*
 * Binds a list screen with an empty-state image, a LinearLayout and a CardView used as buttons,
 * and a RecyclerView under a ConstraintLayout. anchorView is typed as a plain View but holds the
 * same CardView as rightButton. Callers that need only a View can use it without depending on the
 * custom CardView type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class FeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final CardView rightButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View anchorView;

  public FeedBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView emptyView,
      @NonNull final LinearLayout leftButton,
      @NonNull final CardView rightButton,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.recyclerView = recyclerView;
    this.anchorView = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
