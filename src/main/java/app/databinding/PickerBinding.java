/*
 * Keeps the views of one layout: an ad card, two LinearLayouts and a RecyclerView under a
 * ConstraintLayout root. The constructor only stores the references it is given, and getRoot()
 * hands back that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class PickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root has no constructor parameter of its own; it is the same object as rootView, so both names
   * and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  public PickerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView adCard,
      @NonNull final LinearLayout emptyLayout,
      @NonNull final LinearLayout listLayout,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.emptyLayout = emptyLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
