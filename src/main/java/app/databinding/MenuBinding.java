/*
 * Bundles three views of one layout: a ConstraintLayout root, a custom CardView and a
 * RecyclerView. The caller hands them in already found, so the binding never looks anything up and
 * only returns the root from getRoot().
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivinia.highspeed.park.ui.view.CardView;

public final class MenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recycler;

  public MenuBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView card,
      @NonNull final RecyclerView recycler) {
    this.rootView = rootView;
    this.card = card;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
