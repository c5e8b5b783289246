/*
 * Holds the player layout's root and its StyledPlayerView, the ExoPlayer view that playback is
 * shown in; both are set once at construction.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  public PlayerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root constraint layout passed to the constructor.
    return rootView;
  }
}
