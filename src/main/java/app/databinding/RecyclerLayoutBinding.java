/*
 * Holds a FrameLayout root containing an AppCompatImageView icon and a RecyclerView list, set once
 * by the constructor; getRoot returns the FrameLayout so the whole layout can be attached as one
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  public RecyclerLayoutBinding(@NonNull final FrameLayout rootView,
                                @NonNull final AppCompatImageView icon,
                                @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
