/*
 * Defers one listener or dispatcher call chosen by the kind code, optionally passing an argument.
 * Kind 1 reports success to an app-settings callback, and kinds 2 and up forward an exception or
 * decoder counters to the audio or video renderer event dispatcher.
 */
package app.core;

import app.ads.HashUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object arg, target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                HashUtils.hash(this.target);
                Intrinsics.checkNotNullParameter(null, AppUtils.decodeBase64Utf8(""));
                throw null;
            }
            case 1: {
                com.facebook.internal.FetchedAppSettingsManager.FetchedAppSettingsCallback callback = (com.facebook.internal.FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target;
                com.facebook.internal.FetchedAppSettingsManager instance = com.facebook.internal.FetchedAppSettingsManager.INSTANCE;
                callback.onSuccess();
                return;
            }
            case 2: {
                // For kind 2, arg must be an Exception; for every other kind above 1, it must be
                // DecoderCounters, or the cast throws.
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (Exception) this.arg);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.arg);
                return;
            }
        }
    }

    /**
     * Argument order is target, then kind, then arg, unlike the two-argument runnables; kinds 0
     * and 1 never read arg, so it may be null for them.
     */
    public EventDispatchRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
