/*
 * Holds a ConstraintLayout root, a LinearLayout, a RecyclerView and one text view; getRoot()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WebTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * titleView has no parameter; it is the textView object again. There is one text view with two
   * names, so writing through either replaces what the other shows.
   */
  @NonNull
  public final AppCompatTextView titleView;

  public WebTaskBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout linearLayout,
      @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
