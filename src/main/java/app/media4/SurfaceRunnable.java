/*
 * Defers one of three actions by kind. Kind 0 only casts and null-checks a MediaCopyTask. Kind 1
 * passes a Playback.State to a Presenter's present method. Any other kind hands an ExoPlayer
 * SphericalGLSurfaceView and a SurfaceTexture to a static method of that view class. target and
 * payload must match the types the kind expects, or run throws ClassCastException.
 */
package app.media4;

import android.graphics.SurfaceTexture;

import kotlin.jvm.internal.Intrinsics;

import app.platform.Playback;
import app.platform.Presenter;

import app.util.AppUtils;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SurfaceRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ((MediaCopyTask) target).getClass();
            }
            case 1 -> {
                Presenter presenter = (Presenter) target;
                Playback.State state = (Playback.State) payload;
                Presenter.Companion companion = Presenter.Companion;
                // A null presenter fails here at Kotlin's parameter check rather than at the
                // present call.
                Intrinsics.checkNotNullParameter(presenter, AppUtils.decodeBase64Utf8(""));
                presenter.present(state);
            }
            default ->
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target, (SurfaceTexture) payload);
        }
    }
}
